/*
 * Helpers that drive Robolectric activities the way a user would: open a screen, type into fields,
 * tap views or pick spinner entries, then read texts back from the screen or from the latest
 * dialog. Each action that can post work ends by idling the main looper through esperar, so later
 * reads see the finished result.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the tests do on a screen, the way a user does it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Pantalla {

	/**
	 * Runs before every test, so each one starts with this static field at 0.
	 */
	@Before
	public void sinPiscinaPredeterminada() {
		ActivityMisPiscinas.VolumenDefault = 0;
	}

	static void esperar() {
		// Runs every task queued on the main looper, so work posted by a click or a selection has
		// finished before the test reads views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T abrir(Class<T> pantalla) {
		return abrir(pantalla, new Intent());
	}

	static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
		// setup() carries the activity through create, start and resume before its views are used.
		T a = Robolectric.buildActivity(pantalla, intent).setup().get();
		esperar();
		return a;
	}

	/** Opens the screen that the last tap started, with the intent that started it. */
	static Activity siguiente(Activity a, Class<? extends Activity> esperada) throws Exception {
		// Taking the intent consumes it, so a second call sees the next started screen or null.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertNotNull("no screen was started", i);
		org.junit.Assert.assertEquals(esperada.getName(), i.getComponent().getClassName());
		return abrir(esperada, i);
	}

	static void escribir(Activity a, int id, String valor) {
		((EditText) a.findViewById(id)).setText(valor);
	}

	/** Opens a screen, writes each field (id, then text) and taps the button. */
	static Activity llenarYTocar(Class<? extends Activity> pantalla, int boton, Object... campos) {
		Activity a = abrir(pantalla);
		// The fields alternate an Integer id and a String text, so (R.id.x, "5") writes "5" into
		// x; an odd count throws ArrayIndexOutOfBoundsException.
		for (int n = 0; n < campos.length; n += 2)
			escribir(a, (Integer) campos[n], (String) campos[n + 1]);
		tocar(a, boton);
		return a;
	}

	static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The texts of these views, separated by spaces. */
	static String textos(Activity a, int... ids) {
		String[] t = new String[ids.length];
		for (int n = 0; n < ids.length; n++)
			t[n] = texto(a, ids[n]);
		// For views showing "3" and "m³" this gives "3 m³".
		return String.join(" ", t);
	}

	static void tocar(Activity a, int id) {
		a.findViewById(id).performClick();
		esperar();
	}

	/** Picks the spinner entry with this exact text. */
	static void elegir(Activity a, int id, String entrada) {
		Spinner sp = (Spinner) a.findViewById(id);
		for (int n = 0; n < sp.getCount(); n++) {
			// The first entry whose text matches exactly wins.
			if (sp.getItemAtPosition(n).toString().equals(entrada)) {
				sp.setSelection(n);
				esperar();
				return;
			}
		}
		throw new AssertionError("no entry " + entrada);
	}

	static Dialog dialogo() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertNotNull("no dialog", d);
		return d;
	}

	static String textoDialogo(int id) {
		return ((TextView) dialogo().findViewById(id)).getText().toString();
	}
}
