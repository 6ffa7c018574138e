/*
 * Checks the pool volume calculator: that its menu reaches each shape and both help dialogs, and
 * that every shape turns its measures into a figure with thousands separators and two decimals, or
 * Datos Pendientes when a field is blank.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class CalcularVolumenTest extends Pantalla {

	/** Fills the measures in order, taps the button and gives the result. */
	private static String calcular(Class<? extends Activity> pantalla, int boton, int resultado, Object... medidas) {
		// Medidas alternate field ids and texts, as the calls below pass them.
		return texto(llenarYTocar(pantalla, boton, medidas), resultado);
	}

	@Test
	public void elMenuAbreCadaFormaYSuAyuda() throws Exception {
		// The menu's button order is not the order of the class numbers: button4 opens the ovalada
		// screen, numbered 1_2_1.
		Activity menu = abrir(ActivityCalcularVolumen.class);
		tocar(menu, R.id.button1);
		siguiente(menu, CalcularVolumen1_2_2Rectangular.class);
		tocar(menu, R.id.button2);
		siguiente(menu, CalcularVolumen1_2_3Circular.class);
		tocar(menu, R.id.button3);
		siguiente(menu, CalcularVolumen1_2_4RectanguloRedondeado.class);
		tocar(menu, R.id.button4);
		siguiente(menu, CalcularVolumen1_2_1Ovalada.class);
		tocar(menu, R.id.button5);
		siguiente(menu, CalcularVolumen1_2_5Frijol.class);
		tocar(menu, R.id.button6);
		assertTrue(textoDialogo(R.id.txtMensaje).startsWith("Teoria:"));
		tocar(menu, R.id.button7);
		assertTrue(textoDialogo(R.id.txtMensaje).startsWith("Intrucciones:"));
	}

	/**
	 * The expected value equals 10 × 5 × 1.5 × 1000, 1.5 being the mean of the etM and etP values
	 * 1 and 2.
	 */
	@Test
	public void rectangular() {
		assertEquals("75,000.00", calcular(CalcularVolumen1_2_2Rectangular.class, R.id.btnCalcularVolumenRectangular,
				R.id.tvResultado, R.id.etL, "10", R.id.etA, "5", R.id.etM, "1", R.id.etP, "2"));
	}

	/**
	 * Each call leaves one field blank, a different one per shape, and still expects no number.
	 */
	@Test
	public void unCampoVacioNoDaVolumen() {
		assertEquals("Datos Pendientes", calcular(CalcularVolumen1_2_2Rectangular.class, R.id.btnCalcularVolumenRectangular,
				R.id.tvResultado, R.id.etL, "10", R.id.etA, "3", R.id.etM, "1"));
		assertEquals("Datos Pendientes", calcular(CalcularVolumen1_2_3Circular.class, R.id.btnCalcularVolCir,
				R.id.tvResultadoCircular, R.id.etR, "2", R.id.etP, "2"));
		assertEquals("Datos Pendientes", calcular(CalcularVolumen1_2_1Ovalada.class, R.id.button1,
				R.id.textView5, R.id.etA, "5", R.id.etB, "3", R.id.etM, "1"));
		assertEquals("Datos Pendientes", calcular(CalcularVolumen1_2_4RectanguloRedondeado.class,
				R.id.btnCalcularVolumenPiscinaRectanguloOvalado, R.id.tvResultadoRectanguloOvalado,
				R.id.etR, "1", R.id.etL, "4", R.id.etM, "1", R.id.etP, "2"));
		assertEquals("Datos Pendientes", calcular(CalcularVolumen1_2_5Frijol.class, R.id.btnCalcularVolumenFrijol,
				R.id.tvResultadoFrijol, R.id.etL, "10", R.id.etA, "2", R.id.etB, "4", R.id.etM, "1"));
	}

	/**
	 * 18,849.60 equals 3.1416 × 2² × 1.5 × 1000, with the same depths as rectangular.
	 */
	@Test
	public void circular() {
		assertEquals("18,849.60", calcular(CalcularVolumen1_2_3Circular.class, R.id.btnCalcularVolCir,
				R.id.tvResultadoCircular, R.id.etR, "2", R.id.etM, "1", R.id.etP, "2"));
	}

	/**
	 * 70,686.00 equals 3.1416 × 5 × 3 × 1.5 × 1000.
	 */
	@Test
	public void ovalada() {
		assertEquals("70,686.00", calcular(CalcularVolumen1_2_1Ovalada.class, R.id.button1,
				R.id.textView5, R.id.etA, "5", R.id.etB, "3", R.id.etM, "1", R.id.etP, "2"));
	}

	/**
	 * 16,712.40 equals (3.1416 × 1² + 4 × 2) × 1.5 × 1000.
	 */
	@Test
	public void rectanguloRedondeado() {
		assertEquals("16,712.40", calcular(CalcularVolumen1_2_4RectanguloRedondeado.class,
				R.id.btnCalcularVolumenPiscinaRectanguloOvalado, R.id.tvResultadoRectanguloOvalado,
				R.id.etR, "1", R.id.etL, "4", R.id.etA, "2", R.id.etM, "1", R.id.etP, "2"));
	}

	/**
	 * Frijol takes three plan measures, etL, etA and etB, plus the same two depths.
	 */
	@Test
	public void frijol() {
		assertEquals("40,500.00", calcular(CalcularVolumen1_2_5Frijol.class, R.id.btnCalcularVolumenFrijol,
				R.id.tvResultadoFrijol, R.id.etL, "10", R.id.etA, "2", R.id.etB, "4", R.id.etM, "1", R.id.etP, "2"));
	}
}
