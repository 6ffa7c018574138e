/*
 * Finds the launcher activity by querying the package manager, starts it with that same intent and
 * follows its btnInicio to the main menu, printing what it finds along the way.
 */
package com.BelviRia.AppBlueQuim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: from the launcher intent of the manifest. */
public class InicioTest extends Pantalla {

	@Test
	public void elLanzadorAbreIndexYSuBotonElMenuPrincipal() throws Exception {
		// setPackage keeps activities of other installed packages out of the query.
		Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> encontradas = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(lanzador, 0);
		// Exactly one launcher entry is expected; the class is then loaded by its manifest name,
		// so the test follows the manifest rather than a fixed class.
		assertEquals(1, encontradas.size());
		String nombre = encontradas.get(0).activityInfo.name;
		System.out.println("Launcher activity: " + nombre);

		@SuppressWarnings("unchecked")
		Class<? extends Activity> inicio = (Class<? extends Activity>) Class.forName(nombre);
		Activity index = abrir(inicio, lanzador);
		assertEquals(Index.class, index.getClass());
		System.out.println("Started: " + index.getClass().getSimpleName() + ", button: " + texto(index, R.id.btnInicio));

		tocar(index, R.id.btnInicio);
		Activity menu = siguiente(index, AppBlueQuimActivity.class);
		System.out.println("Tapped " + texto(index, R.id.btnInicio) + ", started: " + menu.getClass().getSimpleName()
				+ " (" + texto(menu, R.id.button1) + ", " + texto(menu, R.id.button2) + ", " + texto(menu, R.id.button3) + ", ...)");
	}
}
