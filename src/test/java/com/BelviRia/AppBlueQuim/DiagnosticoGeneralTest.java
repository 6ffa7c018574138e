/*
 * Checks the two general diagnosis screens: DiagnosticoGeneral1_3_1 grades seven readings against
 * limits that depend on the chosen pool type, and DiagnosticoGeneral1_3_2 turns five readings into
 * factors, a saturation index and one suggestion each.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class DiagnosticoGeneralTest extends Pantalla {

	/**
	 * SUGERENCIAS follows the order of the fields diagnostico fills, so the n-th reading is graded
	 * in the n-th view.
	 */
	private static final int[] LIMITES = {R.id.tvCL1, R.id.tvCL2, R.id.tvCC2, R.id.tvDC1, R.id.tvDC2};
	private static final int[] SUGERENCIAS = {R.id.SugerenciaCL, R.id.SugerenciaCC, R.id.SugerenciapH,
			R.id.SugerenciaAT, R.id.SugerenciaDC, R.id.SugerenciaSTD, R.id.SugerenciaT};

	/**
	 * Readings fill the fields in order, so passing fewer leaves the last fields blank.
	 */
	private static Activity diagnostico(String tipo, String... lecturas) {
		Activity a = abrir(DiagnosticoGeneral1_3_1.class);
		elegir(a, R.id.spTipo, tipo);
		int[] campos = {R.id.etCL, R.id.etCC, R.id.etpH, R.id.etAT, R.id.etDC, R.id.etSTD, R.id.etT};
		for (int n = 0; n < lecturas.length; n++)
			escribir(a, campos[n], lecturas[n]);
		tocar(a, R.id.btnDiagnosticar);
		return a;
	}

	/**
	 * The limits change as soon as the type is picked, before any diagnosis is run.
	 */
	@Test
	public void cadaTipoMuestraSusLimites() {
		Activity a = abrir(DiagnosticoGeneral1_3_1.class);
		elegir(a, R.id.spTipo, "Spa");
		assertEquals("3.0 5.0 0.5 150 250", textos(a, LIMITES));
		elegir(a, R.id.spTipo, "Comercial");
		assertEquals("2.0 4.0 0.2 200 400", textos(a, LIMITES));
	}

	/**
	 * The chlorine threshold follows the type: 6 ppm draws a warning at 10 for Spa and at 5 for
	 * Residencial.
	 */
	@Test
	public void diagnosticoPorParametro() {
		Activity a = diagnostico("Residencial", "3", "0", "7.5", "110", "300", "1000", "28");
		assertEquals("Ok Ok Ok Ok Ok Ok Agua Calientita", textos(a, SUGERENCIAS));
		assertEquals("No bañar si > 10", texto(diagnostico("Spa", "6", "0", "7.5", "110", "200", "1000", "28"), R.id.SugerenciaCL));
		assertEquals("No bañar si > 5", texto(diagnostico("Residencial", "6", "0", "7.5", "110", "300", "1000", "28"), R.id.SugerenciaCL));
	}

	/**
	 * A single blank reading leaves all seven suggestions empty, not only its own.
	 */
	@Test
	public void unCampoVacioNoCambiaNada() {
		Activity a = diagnostico("Residencial", "3", "0", "7.5", "110", "300", "1000");
		assertEquals("      ", textos(a, SUGERENCIAS));
	}

	private static Activity indice(String... lecturas) {
		Activity a = abrir(DiagnosticoGeneral1_3_2.class);
		int[] campos = {R.id.etPH, R.id.etAT, R.id.etDC, R.id.etSTD, R.id.etT};
		for (int n = 0; n < lecturas.length; n++)
			escribir(a, campos[n], lecturas[n]);
		tocar(a, R.id.btnCalcularIndiceSaturacion);
		return a;
	}

	/**
	 * The index equals 7.5 + 2.0 + 2.0 + 0.7 − 12.2 = 0.0, shown as 00.00; a blank STD leaves it
	 * empty.
	 */
	@Test
	public void indiceDeSaturacion() {
		Activity a = indice("7.5", "100", "250", "1500", "26");
		assertEquals("7.5 2.0 2.0 12.2 0.7 00.00", textos(a, R.id.tvFactorPH,
				R.id.tvFactorAT, R.id.tvFactorDC, R.id.tvFactorSTD, R.id.tvFactorT, R.id.tvIndiceSaturacionFactor));
		assertEquals("Ok Ok Ok Ok Ok Agua Balanceada", textos(a, R.id.tvSugerenciaPH,
				R.id.tvSugerenciaAT, R.id.tvSugerenciaDC, R.id.tvSugerenciaSTD, R.id.tvSugerenciaT, R.id.tvIndiceSaturacionSugerencia));
		assertEquals("", texto(indice("7.5", "100", "250", "", "26"), R.id.tvIndiceSaturacionFactor));
	}

	/**
	 * A high pH also turns the DC suggestion into Ajustar PH primero, and an AT of 90 replaces the
	 * pH suggestion with Ajustar AT Primero.
	 */
	@Test
	public void elPhSeComparaConSuRango() {
		Activity alto = indice("8.0", "110", "300", "1000", "26");
		assertEquals("Agregar Acik pH-", texto(alto, R.id.tvSugerenciaPH));
		assertEquals("Ajustar PH primero", texto(alto, R.id.tvSugerenciaDC));
		assertEquals("Agregar Alkant pH+", texto(indice("7.0", "110", "300", "1000", "26"), R.id.tvSugerenciaPH));
		assertEquals("Ajustar AT Primero", texto(indice("7.5", "90", "300", "1000", "26"), R.id.tvSugerenciaPH));
	}

	@Test
	public void stdPorEncimaDe1500PideAsesoria() {
		assertEquals("Ok", texto(indice("7.5", "100", "250", "1000", "26"), R.id.tvSugerenciaSTD));
		assertEquals("Si > 1500 Asesorarse", texto(indice("7.5", "100", "250", "2000", "26"), R.id.tvSugerenciaSTD));
	}

	/**
	 * AT 900 has no factor, so the factor, the index and its suggestion all show N/A, while the AT
	 * suggestion still gives advice.
	 */
	@Test
	public void unFactorNAMuestraElIndiceNA() {
		Activity a = indice("7.5", "900", "250", "1500", "26");
		assertEquals("N/A", texto(a, R.id.tvFactorAT));
		assertEquals("N/A", texto(a, R.id.tvIndiceSaturacionFactor));
		assertEquals("N/A", texto(a, R.id.tvIndiceSaturacionSugerencia));
		assertEquals("Usar Acik PH", texto(a, R.id.tvSugerenciaAT));
	}
}
