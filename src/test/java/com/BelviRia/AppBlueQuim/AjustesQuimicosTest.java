/*
 * Checks each chemical adjustment screen by filling its inputs, tapping its button and reading the
 * result views back through the Pantalla helpers. Expected strings are the listed views' texts
 * separated by single spaces, so empty views show up as bare spaces. The dosing screens under
 * AjustesQuimicos1_4_1 take typed values, the problem screens under AjustesQuimicos1_4_2 also need
 * spinner choices, and the help buttons of both groups must open a dialog.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class AjustesQuimicosTest extends Pantalla {

	/** Opens a screen, writes each field and taps btnCalcular. */
	private static Activity calcular(Class<? extends Activity> pantalla, Object... campos) {
		return llenarYTocar(pantalla, R.id.btnCalcular, campos);
	}

	/**
	 * Result views of the dosing screens whose amount sits in tvTotal; DOSIS2 is for the screens
	 * that put it in tvResultado instead.
	 */
	private static final int[] DOSIS = {R.id.tvProducto, R.id.tvTotal, R.id.tvUnidades};
	private static final int[] DOSIS2 = {R.id.tvProducto, R.id.tvResultado, R.id.tvUnidades};

	/**
	 * VolumenDefault is static and read when a screen opens, so it must be set before abrir; the
	 * field then shows the double's text, 48000.0.
	 */
	@Test
	public void cadaPantallaEmpiezaConElVolumenPredeterminado() {
		ActivityMisPiscinas.VolumenDefault = 48000;
		assertEquals("48000.0", texto(abrir(AjustesQuimicos1_4_1_4.class), R.id.etVolumen));
		assertEquals("48000.0", texto(abrir(AjustesQuimicos1_4_2_10.class), R.id.etVolumen));
	}

	/**
	 * Raising 1 to 3 in 50000 gives 120 grams; tenfold volume gives tenfold dose, 1200 grams,
	 * which the screen shows as 01.20 kgs.
	 */
	@Test
	public void cloro() {
		assertEquals("Clorant3 120.00 grs", textos(calcular(AjustesQuimicos1_4_1_1.class,
				R.id.etVolumen, "50000", R.id.etClActual, "1", R.id.etClDeseado, "3"), DOSIS));
		assertEquals("Clorant3 01.20 kgs", textos(calcular(AjustesQuimicos1_4_1_1.class,
				R.id.etVolumen, "500000", R.id.etClActual, "1", R.id.etClDeseado, "3"), DOSIS));
		// A target below the current reading gives advice and a zero amount instead of a dose.
		assertEquals("Quiere bajarlo 00.00 ", textos(calcular(AjustesQuimicos1_4_1_1.class,
				R.id.etVolumen, "50000", R.id.etClActual, "3", R.id.etClDeseado, "1"), DOSIS));
		// With the target left blank all three views stay empty, the two spaces being only
		// separators.
		assertEquals("  ", textos(calcular(AjustesQuimicos1_4_1_1.class,
				R.id.etVolumen, "50000", R.id.etClActual, "1"), DOSIS));
	}

	/**
	 * Raising pH names one product but puts advice text in tvTotal instead of an amount; lowering
	 * it names a different product.
	 */
	@Test
	public void ph() {
		Activity a = calcular(AjustesQuimicos1_4_1_2.class, R.id.etVolumen, "50000", R.id.etPhActual, "7.0", R.id.etPhDeseado, "7.5");
		assertEquals("Alkant pH+", texto(a, R.id.tvProducto));
		assertTrue(texto(a, R.id.tvTotal).startsWith("Los analizadores profesionales"));
		assertEquals("Acik pH-", texto(calcular(AjustesQuimicos1_4_1_2.class,
				R.id.etVolumen, "50000", R.id.etPhActual, "8.0", R.id.etPhDeseado, "7.5"), R.id.tvProducto));
	}

	/**
	 * Free 1.0 under total 1.5 calls for a 4.0 ppm shock of 360 grams in 50000, that is 90 grams
	 * per ppm.
	 */
	@Test
	public void cloroCombinado() {
		assertEquals("Clorant2 Shock 4.0 ppm 360.00 grs", textos(calcular(AjustesQuimicos1_4_1_3.class,
				R.id.etVolumen, "50000", R.id.etCloroTotal, "1.5", R.id.etCloroLibre, "1.0"),
				R.id.tvProducto, R.id.tvTotalPpm, R.id.tvUnidadesPpm, R.id.tvTotal, R.id.tvUnidades));
		// Free above total is rejected with an error in tvProducto.
		assertEquals("Error: Libre > Total", texto(calcular(AjustesQuimicos1_4_1_3.class,
				R.id.etVolumen, "50000", R.id.etCloroTotal, "1.0", R.id.etCloroLibre, "1.5"), R.id.tvProducto));
	}

	/**
	 * The direction of the change picks the product and the unit: raising 80 to 120 gives 02.00
	 * kgs, lowering 124 to 120 gives 515.00 grs.
	 */
	@Test
	public void alcalinidadTotal() {
		assertEquals("Alkant pH+ 02.00 kgs", textos(calcular(AjustesQuimicos1_4_1_4.class,
				R.id.etVolumen, "50000", R.id.etATActual, "80", R.id.etATDeseada, "120"), DOSIS));
		assertEquals("Acik pH- 515.00 grs", textos(calcular(AjustesQuimicos1_4_1_4.class,
				R.id.etVolumen, "50000", R.id.etATActual, "124", R.id.etATDeseada, "120"), DOSIS));
	}

	/**
	 * This screen writes its unit as Kgs with a capital K and puts the amount in tvResultado,
	 * hence DOSIS2.
	 */
	@Test
	public void durezaCalcica() {
		assertEquals("Durak 10.05 Kgs", textos(calcular(AjustesQuimicos1_4_1_5.class,
				R.id.etVolumen, "100000", R.id.etDCActual, "100", R.id.etDCDeseado, "200"), DOSIS2));
		assertEquals("Quiere bajarlo", texto(calcular(AjustesQuimicos1_4_1_5.class,
				R.id.etVolumen, "100000", R.id.etDCActual, "200", R.id.etDCDeseado, "100"), R.id.tvProducto));
	}

	/**
	 * Lowering 3 to 0 ppm in 50000 gives 300.0 grs, with one decimal unlike the other dosing
	 * screens; asking to raise gives only advice.
	 */
	@Test
	public void bajarCloro() {
		assertEquals("Tiosulfato de sodio 300.0 grs", textos(calcular(AjustesQuimicos1_4_1_6.class,
				R.id.etVolumen, "50000", R.id.etCLActual, "3", R.id.etCLDeseado, "0"), DOSIS2));
		assertEquals("Quiere subirlo", texto(calcular(AjustesQuimicos1_4_1_6.class,
				R.id.etVolumen, "50000", R.id.etCLActual, "0", R.id.etCLDeseado, "3"), R.id.tvProducto));
	}

	/**
	 * Both spinner choices are named by the text the spinner shows, so renaming an option breaks
	 * these tests.
	 */
	private static String problema(Class<? extends Activity> pantalla, String volumen, int sp1, String op1, int sp2, String op2, int... salida) {
		Activity a = abrir(pantalla);
		escribir(a, R.id.etVolumen, volumen);
		elegir(a, sp1, op1);
		elegir(a, sp2, op2);
		tocar(a, R.id.btnCalcular);
		return textos(a, salida);
	}

	@Test
	public void algas() {
		int[] salida = {R.id.tvProducto, R.id.tvCantidadAnadir, R.id.tvUnidades};
		// Amount and unit scale with volume: 30000 with heavy yellow algae gives 2.4 Lts, 3000
		// with light green algae gives 150.0 ml.
		assertEquals("Algant 2.4 Lts", problema(AjustesQuimicos1_4_2_1.class, "30000",
				R.id.spColorAlga, "Amarilla mostaza", R.id.spGravedadAlga, "Corrección (mucha alga)", salida));
		assertEquals("Algant 150.0 ml", problema(AjustesQuimicos1_4_2_1.class, "3000",
				R.id.spColorAlga, "Verde", R.id.spGravedadAlga, "Corrección (poca alga)", salida));
		// Prevention switches to another product: 90.0 ml in 30000, the same 3 ml per 1000 as
		// 150.0 ml in 50000 in aguaTurbia.
		assertEquals("Brillant Diamante 90.0 ml", problema(AjustesQuimicos1_4_2_1.class, "30000",
				R.id.spColorAlga, "Negra", R.id.spGravedadAlga, "Prevención", salida));
		// Heavy black algae names a product but shows Datos Pendientes instead of an amount, and
		// the color placeholder leaves the product empty as well.
		assertEquals("Algant Negro Datos Pendientes ", problema(AjustesQuimicos1_4_2_1.class, "30000",
				R.id.spColorAlga, "Negra", R.id.spGravedadAlga, "Corrección (mucha alga)", salida));
		assertEquals(" Datos Pendientes ", problema(AjustesQuimicos1_4_2_1.class, "30000",
				R.id.spColorAlga, "Elegir color", R.id.spGravedadAlga, "Corrección (mucha alga)", salida));
	}

	@Test
	public void aguaTurbia() {
		int[] salida = {R.id.tvProducto, R.id.tvAnadir, R.id.tvUnidades};
		assertEquals("Flokant 1.0 Lts", problema(AjustesQuimicos1_4_2_2.class, "50000",
				R.id.spProblema, "Corrección", R.id.spGravedad, "Corrección (Muy turbia)", salida));
		assertEquals("Flokant 600.0 ml", problema(AjustesQuimicos1_4_2_2.class, "30000",
				R.id.spProblema, "Corrección", R.id.spGravedad, "Corrección (Medianamente Turbia)", salida));
		// Under Prevención the severity does not change the dose, yet leaving the severity on its
		// placeholder still gives Datos Pendientes.
		assertEquals("Brillant Diamante 150.0 ml", problema(AjustesQuimicos1_4_2_2.class, "50000",
				R.id.spProblema, "Prevención", R.id.spGravedad, "Corrección (Muy turbia)", salida));
		assertEquals("Brillant Diamante Datos Pendientes ", problema(AjustesQuimicos1_4_2_2.class, "50000",
				R.id.spProblema, "Prevención", R.id.spGravedad, "Elegir uno", salida));
	}

	@Test
	public void color() {
		int[] salida = {R.id.tvProducto, R.id.tvAnadir, R.id.tvUnidad};
		// Translucent green under Corrección doses 600.0 ml in 30000, the same as a medium turbid
		// pool in aguaTurbia.
		assertEquals("Flokant 600.0 ml", problema(AjustesQuimicos1_4_2_3.class, "30000",
				R.id.spProblema, "Corrección", R.id.spColor, "Verde translúcido", salida));
		// Some colors give advice instead of a dose: Café rojizo under prevention leaves amount
		// and unit empty, and Verde turbio points to the algae screen.
		assertEquals("Mantener Agua Balanceada  ", problema(AjustesQuimicos1_4_2_3.class, "30000",
				R.id.spProblema, "Prevención", R.id.spColor, "Café rojizo", salida));
		assertEquals("Ver algas en problemas comunes  ", problema(AjustesQuimicos1_4_2_3.class, "30000",
				R.id.spProblema, "Corrección", R.id.spColor, "Verde turbio", salida));
		assertEquals(" Datos Pendientes ", problema(AjustesQuimicos1_4_2_3.class, "30000",
				R.id.spProblema, "Corrección", R.id.spColor, "Elegir color", salida));
	}

	/**
	 * Each advice screen starts on its placeholders, and picking Prevención or Corrección must set
	 * tvOpcion to that word and show a different non-empty text for each.
	 */
	@Test
	public void pantallasDeConsejo() {
		Class<?>[] pantallas = {AjustesQuimicos1_4_2_4.class, AjustesQuimicos1_4_2_5.class, AjustesQuimicos1_4_2_6.class,
				AjustesQuimicos1_4_2_7.class, AjustesQuimicos1_4_2_8.class, AjustesQuimicos1_4_2_9.class};
		for (Class<?> p : pantallas) {
			@SuppressWarnings("unchecked")
			Activity a = abrir((Class<? extends Activity>) p);
			assertEquals(p.getSimpleName(), "Elegir uno Elegir un problema", textos(a, R.id.tvOpcion, R.id.tvInformacion));
			elegir(a, R.id.spProblema, "Prevención");
			assertEquals("Prevención", texto(a, R.id.tvOpcion));
			String prevencion = texto(a, R.id.tvInformacion);
			elegir(a, R.id.spProblema, "Corrección");
			assertEquals("Corrección", texto(a, R.id.tvOpcion));
			assertTrue(p.getSimpleName(), prevencion.length() > 0 && texto(a, R.id.tvInformacion).length() > 0
					&& !prevencion.equals(texto(a, R.id.tvInformacion)));
		}
	}

	/**
	 * Screens 10 to 12 share one calculation but name their product view differently, so each row
	 * pairs a class with that view's id.
	 */
	@Test
	public void choqueDeCloro() {
		Object[][] pantallas = {{AjustesQuimicos1_4_2_10.class, R.id.tvProductoSugerido},
				{AjustesQuimicos1_4_2_11.class, R.id.tvProducto}, {AjustesQuimicos1_4_2_12.class, R.id.tvProducto}};
		for (Object[] p : pantallas) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> pantalla = (Class<? extends Activity>) p[0];
			int producto = (Integer) p[1];
			// Free 1 and total 2 at 50000 give 9.0 ppm and 810.0 grams, again 90 grams per ppm as
			// in cloroCombinado.
			assertEquals("Clorant2 Shock 9.0 ppm 810.0 grs", choque(pantalla, "1", "2", producto));
			// Equal free and total is already rejected, and the four other views are left empty.
			assertEquals("Error: Libre > Total    ", choque(pantalla, "2", "2", producto));
		}
	}

	/**
	 * The volume is fixed at 50000, so every amount expected in choqueDeCloro is for that volume.
	 */
	private static String choque(Class<? extends Activity> pantalla, String libre, String total, int producto) {
		Activity a = abrir(pantalla);
		escribir(a, R.id.etVolumen, "50000");
		escribir(a, R.id.etCloroLibre, libre);
		escribir(a, R.id.etCloroTotal, total);
		elegir(a, R.id.spProblema, "Corrección");
		tocar(a, R.id.btnCalcular);
		return textos(a, producto, R.id.tvPPMaSubir, R.id.tvPPM, R.id.tvDosisTotal, R.id.tvUnidades);
	}

	/**
	 * Calculator screens put their help on btnInstrucciones while the advice screens use button1;
	 * either dialog must start with Intrucciones: or Teoria: and still be showing.
	 */
	@Test
	public void cadaBotonDeAyudaAbreSuDialogo() {
		Object[][] ayudas = {{AjustesQuimicos1_4_2_1.class, R.id.btnInstrucciones}, {AjustesQuimicos1_4_2_2.class, R.id.btnInstrucciones},
				{AjustesQuimicos1_4_2_3.class, R.id.btnInstrucciones}, {AjustesQuimicos1_4_2_10.class, R.id.btnInstrucciones},
				{AjustesQuimicos1_4_2_11.class, R.id.btnInstrucciones}, {AjustesQuimicos1_4_2_12.class, R.id.btnInstrucciones},
				{AjustesQuimicos1_4_2_4.class, R.id.button1}, {AjustesQuimicos1_4_2_5.class, R.id.button1},
				{AjustesQuimicos1_4_2_6.class, R.id.button1}, {AjustesQuimicos1_4_2_7.class, R.id.button1},
				{AjustesQuimicos1_4_2_8.class, R.id.button1}, {AjustesQuimicos1_4_2_9.class, R.id.button1}};
		for (Object[] ayuda : ayudas) {
			@SuppressWarnings("unchecked")
			Activity a = abrir((Class<? extends Activity>) ayuda[0]);
			tocar(a, (Integer) ayuda[1]);
			String t = textoDialogo(R.id.txtMensaje);
			assertTrue(((Class<?>) ayuda[0]).getSimpleName(), t.startsWith("Intrucciones:") || t.startsWith("Teoria:"));
			assertTrue(dialogo().isShowing());
		}
	}
}
