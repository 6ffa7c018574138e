/*
 * Checks the water circulation screens, which all open with the default pool volume already in
 * their first field.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class CirculacionDelAguaTest extends Pantalla {

	/**
	 * Choosing a type is enough to recompute the four results; no button is tapped.
	 */
	private static String porTipo(Activity a, String tipo) {
		elegir(a, R.id.sptipop, tipo);
		return textos(a, R.id.tvResultadoFlujo, R.id.tvResultadoTasadeRotacion,
				R.id.tvResultadoRotacionesDiarias, R.id.tvResultadoCirculacionDiaria);
	}

	/**
	 * With 48000 and usage 4, Residencial gives 48000 / 8 / 60 = 100.0 and 8.0 × 1.0 = 8.0 daily
	 * circulation; an empty usage field leaves all four results blank, and Comercial's daily
	 * rotations go from 3.0 to 4.0 when usage rises from 4 to 6.
	 */
	@Test
	public void circulacionPorTipoDePiscina() {
		ActivityMisPiscinas.VolumenDefault = 48000;
		Activity a = abrir(CirculacionDelAgua1_5_1.class);
		assertEquals("48000.0", texto(a, R.id.edVolumen));
		assertEquals("   ", porTipo(a, "Residencial"));
		escribir(a, R.id.edUsoDiario, "4");
		assertEquals("100.0 8.0 1.0 8.0", porTipo(a, "Residencial"));
		assertEquals("1600.0 0.5 10.0 5.0", porTipo(a, "Spa"));
		assertEquals("133.33333 6.0 3.0 18.0", porTipo(a, "Comercial"));
		escribir(a, R.id.edUsoDiario, "6");
		assertEquals("266.66666 3.0 4.0 12.0", porTipo(a, "Terapia"));
		assertEquals("133.33333 6.0 4.0 24.0", porTipo(a, "Comercial"));
	}

	/**
	 * Typed values start at etNum2 because etNum1 keeps the default volume.
	 */
	private static String calcular(Class<? extends Activity> pantalla, String... campos) {
		ActivityMisPiscinas.VolumenDefault = 48000;
		Activity a = abrir(pantalla);
		assertEquals("48000.0", texto(a, R.id.etNum1));
		int[] ids = {R.id.etNum1, R.id.etNum2, R.id.etNum3};
		for (int n = 0; n < campos.length; n++)
			escribir(a, ids[n + 1], campos[n]);
		tocar(a, R.id.btnCalcular);
		return texto(a, R.id.tvResultado);
	}

	@Test
	public void flujo() {
		assertEquals("100.00", calcular(CirculacionDelAgua1_5_2.class, "8"));
		assertEquals("100.00", calcular(CirculacionDelAgua1_5_3.class, "8"));
		assertEquals("100.00", calcular(CirculacionDelAgua1_5_5.class, "8"));
		assertEquals("0", calcular(CirculacionDelAgua1_5_2.class, ""));
	}

	/**
	 * 100 × 8 × 60 / 48000 = 1.0, shown as 01.00; a missing second value gives 0.
	 */
	@Test
	public void rotaciones() {
		assertEquals("01.00", calcular(CirculacionDelAgua1_5_4.class, "100", "8"));
		assertEquals("0", calcular(CirculacionDelAgua1_5_4.class, "100"));
	}
}
