/*
 * Taps every button of each menu and checks the screen it starts, using one helper that takes the
 * menu class and alternating button ids and screen classes.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/** Every menu button starts the screen it names, and that screen opens. */
public class MenusTest extends Pantalla {

	/**
	 * Pairs are read two at a time, so an odd-length list ends in an
	 * ArrayIndexOutOfBoundsException; all buttons are tapped on the same menu instance.
	 */
	private static void cadaBotonAbre(Class<? extends Activity> menu, Object... botonYPantalla) throws Exception {
		Activity a = abrir(menu);
		for (int n = 0; n < botonYPantalla.length; n += 2) {
			tocar(a, (Integer) botonYPantalla[n]);
			@SuppressWarnings("unchecked")
			Class<? extends Activity> pantalla = (Class<? extends Activity>) botonYPantalla[n + 1];
			siguiente(a, pantalla);
		}
	}

	/**
	 * The main menu also reaches screens that no module menu here starts, such as the diagnosis
	 * and circulation screens.
	 */
	@Test
	public void menuPrincipal() throws Exception {
		cadaBotonAbre(AppBlueQuimActivity.class,
				R.id.button1, ActivityMisPiscinas.class, R.id.button2, ActivityCalcularVolumen.class,
				R.id.button3, ActivityAjustesQuimicos.class, R.id.button4, DiagnosticoGeneral1_3_1.class,
				R.id.button5, DiagnosticoGeneral1_3_2.class, R.id.button6, CirculacionDelAgua1_5_1.class,
				R.id.button7, CirculacionDelAgua1_5_2.class, R.id.button8, CirculacionDelAgua1_5_3.class,
				R.id.button9, CirculacionDelAgua1_5_4.class, R.id.button10, CirculacionDelAgua1_5_5.class);
	}

	/**
	 * This menu has only two navigation buttons; its button6 and button7 open the Teoria and
	 * Intrucciones dialogs, checked on a fresh instance.
	 */
	@Test
	public void ajustesQuimicos() throws Exception {
		cadaBotonAbre(ActivityAjustesQuimicos.class,
				R.id.button1, AjustesQuimicos1_4_1.class, R.id.button2, AjustesQuimicos1_4_2.class);
		Activity a = abrir(ActivityAjustesQuimicos.class);
		tocar(a, R.id.button6);
		assertTrue(textoDialogo(R.id.txtMensaje).startsWith("Teoria:"));
		tocar(a, R.id.button7);
		assertTrue(textoDialogo(R.id.txtMensaje).startsWith("Intrucciones:"));
	}

	/**
	 * Six dosing screens, paired in the order of their class numbers.
	 */
	@Test
	public void desinfeccionYBalanceQuimico() throws Exception {
		cadaBotonAbre(AjustesQuimicos1_4_1.class,
				R.id.button1, AjustesQuimicos1_4_1_1.class, R.id.button2, AjustesQuimicos1_4_1_2.class,
				R.id.button3, AjustesQuimicos1_4_1_3.class, R.id.button4, AjustesQuimicos1_4_1_4.class,
				R.id.button5, AjustesQuimicos1_4_1_5.class, R.id.button6, AjustesQuimicos1_4_1_6.class);
	}

	/**
	 * All twelve problem screens, including the chlorine shock screens 10 to 12.
	 */
	@Test
	public void problemasComunes() throws Exception {
		cadaBotonAbre(AjustesQuimicos1_4_2.class,
				R.id.button1, AjustesQuimicos1_4_2_1.class, R.id.button2, AjustesQuimicos1_4_2_2.class,
				R.id.button3, AjustesQuimicos1_4_2_3.class, R.id.button4, AjustesQuimicos1_4_2_4.class,
				R.id.button5, AjustesQuimicos1_4_2_5.class, R.id.button6, AjustesQuimicos1_4_2_6.class,
				R.id.button7, AjustesQuimicos1_4_2_7.class, R.id.button8, AjustesQuimicos1_4_2_8.class,
				R.id.button9, AjustesQuimicos1_4_2_9.class, R.id.button10, AjustesQuimicos1_4_2_10.class,
				R.id.button11, AjustesQuimicos1_4_2_11.class, R.id.button12, AjustesQuimicos1_4_2_12.class);
	}
}
