/*
 * Drives the Mis piscinas screens against the DBHelper database: rows are seeded with guardar, the
 * list screen is read through its cursor adapter, and the add and edit forms are filled, saved and
 * confirmed through the custom message dialog. Saving finishes the form and starts a fresh list
 * screen, and opening a row sets the default volume other screens use.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MisPiscinasTest extends Pantalla {

	/**
	 * Seeds a row straight through DBHelper on the application context, skipping the form, then
	 * calls cleanup.
	 */
	private static void guardar(String nombre, double volumen, String tipo, String nota) {
		Piscina p = new Piscina();
		p.setNombre(nombre);
		p.setVolumen(volumen);
		p.setTipo(tipo);
		p.setObservacion(nota);
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
		db.insertPiscina(p);
		db.cleanup();
	}

	/**
	 * Column 1 of each cursor row is the name; the names are sorted so the assertions do not
	 * depend on query order.
	 */
	private static List<String> lista(Activity a) {
		ListView lv = (ListView) a.findViewById(R.id.lvElementos);
		List<String> nombres = new ArrayList<String>();
		for (int n = 0; n < lv.getAdapter().getCount(); n++)
			nombres.add(((Cursor) lv.getAdapter().getItem(n)).getString(1));
		Collections.sort(nombres);
		return nombres;
	}

	/**
	 * Clicks row fila as the user would, with the row's view and id, and expects the edit screen
	 * to start.
	 */
	private static Activity abrirFila(Activity lista, int fila) throws Exception {
		ListView lv = (ListView) lista.findViewById(R.id.lvElementos);
		lv.performItemClick(lv.getAdapter().getView(fila, null, lv), fila, lv.getAdapter().getItemId(fila));
		return siguiente(lista, MisPiscinas1_1_2.class);
	}

	/**
	 * Presses the dialog's OK button and then calls esperar before the caller checks what OK
	 * caused.
	 */
	private static void ok() {
		dialogo().findViewById(R.id.btnOkMensajePersonalizado).performClick();
		esperar();
	}

	/**
	 * Club is seeded first, so the pool saved through the form is read back under id 2.
	 */
	@Test
	public void agregarUnaPiscina() throws Exception {
		guardar("Club", 120000, "Comercial", "");
		Activity lista = abrir(ActivityMisPiscinas.class);
		tocar(lista, R.id.button1);
		Activity form = siguiente(lista, MisPiscinas1_1_1.class);
		escribir(form, R.id.etPiscina, "Casa");
		escribir(form, R.id.etVolumen, "50000");
		elegir(form, R.id.spTipoPiscina, "Residencial");
		escribir(form, R.id.etObservaciones, "Filtro nuevo");
		tocar(form, R.id.btnGuardar);
		assertEquals("¡Su piscina se ha Guardado con exito!", textoDialogo(R.id.tvTextoMensajePersonalizado));

		ok();
		assertTrue(form.isFinishing());
		Activity nueva = siguiente(form, ActivityMisPiscinas.class);
		assertEquals(List.of("Casa", "Club"), lista(nueva));
		Piscina p = new DBHelper(form).getPiscina("2");
		assertEquals(50000, p.getVolumen(), 0);
		assertEquals("Residencial", p.getTipo());
		assertEquals("Filtro nuevo", p.getObservacion());
	}

	/**
	 * After each rejection OK only closes the dialog: the form stays open, nothing is started and
	 * the list shows no rows; 12,5 counts as not a number.
	 */
	@Test
	public void elFormularioRechazaNombreVacioYVolumenNoNumerico() throws Exception {
		Activity form = abrir(MisPiscinas1_1_1.class);
		escribir(form, R.id.etVolumen, "50000");
		tocar(form, R.id.btnGuardar);
		assertTrue(textoDialogo(R.id.tvTextoMensajePersonalizado).contains("Es obligatorio introducir el nombre de la piscina"));
		ok();
		assertFalse(form.isFinishing());
		assertFalse(dialogo().isShowing());

		escribir(form, R.id.etPiscina, "Casa");
		escribir(form, R.id.etVolumen, "12,5");
		tocar(form, R.id.btnGuardar);
		assertTrue(textoDialogo(R.id.tvTextoMensajePersonalizado).contains("Los datos son incorrectos"));
		ok();
		assertFalse(form.isFinishing());
		assertNull(shadowOf(form).getNextStartedActivity());
		assertEquals(List.of(), lista(abrir(ActivityMisPiscinas.class)));
	}

	/**
	 * Row 1 of the adapter is Hotel, the second row seeded; its Spa type is at position 4 of the
	 * spinner, and the volume reads back as 80000.0.
	 */
	@Test
	public void editarUnaPiscina() throws Exception {
		guardar("Casa", 50000, "Residencial", "");
		guardar("Hotel", 80000, "Spa", "Cambiar arena");
		Activity lista = abrir(ActivityMisPiscinas.class);
		Activity edicion = abrirFila(lista, 1);
		assertEquals("Hotel", texto(edicion, R.id.etPiscina));
		assertEquals("80000.0", texto(edicion, R.id.etVolumen));
		assertEquals(4, ((Spinner) edicion.findViewById(R.id.spTipoPiscinaEditar)).getSelectedItemPosition());
		assertEquals("Cambiar arena", texto(edicion, R.id.etObservaciones));

		escribir(edicion, R.id.etPiscina, "Hotel Perico");
		escribir(edicion, R.id.etVolumen, "90000");
		elegir(edicion, R.id.spTipoPiscinaEditar, "Terapia");
		tocar(edicion, R.id.btnEditar);
		assertEquals("Los datos de su piscina se han Actualizado con exito!", textoDialogo(R.id.tvTextoMensajePersonalizado));
		ok();
		assertEquals(List.of("Casa", "Hotel Perico"), lista(siguiente(edicion, ActivityMisPiscinas.class)));
		Piscina p = new DBHelper(edicion).getPiscina("2");
		assertEquals("Hotel Perico", p.getNombre());
		assertEquals(90000, p.getVolumen(), 0);
		assertEquals("Terapia", p.getTipo());
	}

	/**
	 * Opening a row is enough to make its volume the one later screens fill in; no save is
	 * pressed.
	 */
	@Test
	public void laPiscinaAbiertaEsLaPredeterminada() throws Exception {
		guardar("Casa", 48000, "Residencial", "");
		abrirFila(abrir(ActivityMisPiscinas.class), 0);
		assertEquals("48000.0", texto(abrir(AjustesQuimicos1_4_1_1.class), R.id.etVolumen));
		assertEquals("48000.0", texto(abrir(CirculacionDelAgua1_5_2.class), R.id.etNum1));
	}

	/**
	 * The instructions dialog of this screen starts with INSTRUCCIONES: in capitals, unlike the
	 * other screens.
	 */
	@Test
	public void teoriaEInstrucciones() {
		Activity lista = abrir(ActivityMisPiscinas.class);
		tocar(lista, R.id.button2);
		assertTrue(textoDialogo(R.id.txtMensaje).startsWith("Teoria:"));
		tocar(lista, R.id.button3);
		assertTrue(textoDialogo(R.id.txtMensaje).startsWith("INSTRUCCIONES:"));
	}

	/**
	 * A real down and up touch must queue exactly one started activity; the second read finding
	 * nothing shows no second intent was queued.
	 */
	@Test
	public void unToqueAbreUnaSolaPantalla() {
		Activity lista = abrir(ActivityMisPiscinas.class);
		View nueva = lista.findViewById(R.id.button1);
		nueva.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		nueva.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(MisPiscinas1_1_1.class.getName(), shadowOf(lista).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(lista).getNextStartedActivity());
	}

	/**
	 * button4 with no row chosen starts nothing and leaves the list open.
	 */
	@Test
	public void editarSinElegirPiscinaNoAbreNada() {
		Activity lista = abrir(ActivityMisPiscinas.class);
		tocar(lista, R.id.button4);
		assertFalse(lista.isFinishing());
		assertNull(shadowOf(lista).getNextStartedActivity());
	}

	/**
	 * Enter pressed and released on btnEditar must lead to exactly one shown dialog.
	 */
	@Test
	public void unEnterGuardaUnaSolaVez() throws Exception {
		guardar("Casa", 50000, "Residencial", "");
		Activity edicion = abrirFila(abrir(ActivityMisPiscinas.class), 0);
		View editar = edicion.findViewById(R.id.btnEditar);
		editar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		editar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		esperar();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
