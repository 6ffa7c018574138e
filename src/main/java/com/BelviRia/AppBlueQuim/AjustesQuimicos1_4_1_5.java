/*
 * Computes the dose of one product, whose name and factor sit in a Bundle, to raise a reading from
 * etDCActual to etDCDeseado in a pool whose volume is prefilled from
 * ActivityMisPiscinas.VolumenDefault. The touch and key handlers on the calculate view swap its
 * background and call performClick on release, and that call reaches onClick. onClick parses the
 * three fields and writes either the product name or a message. It then shows the unformatted dose
 * and its unit, switching from grams to kilos above 1000.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.TextView;

public class AjustesQuimicos1_4_1_5 extends Activity implements OnTouchListener, OnKeyListener, View.OnClickListener {
	/**
	 * btnCalcular is a TextView here, and onClick matches it by identity, so only this view starts
	 * the calculation.
	 */
	private TextView btnCalcular, tvProducto, tvResultado, tvUnidad;
	private EditText etVolumen, etDCActual, etDCDeseado;
	private Bundle elemento;
	public String VolumenCargado;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_1_5);

		elemento = new Bundle();
		elemento.putString("tipo", "Subir Dureza");
		elemento.putString("nombre", "Durak");
		elemento.putString("descripcion", "Subir dureza");
		elemento.putFloat("valor", 10.05f);

		etVolumen = findViewById(R.id.etVolumen);
		etDCActual = findViewById(R.id.etDCActual);
		etDCDeseado = findViewById(R.id.etDCDeseado);
		tvProducto = findViewById(R.id.tvProducto);
		tvResultado = findViewById(R.id.tvResultado);
		tvUnidad = findViewById(R.id.tvUnidades);
		btnCalcular = findViewById(R.id.btnCalcular);

		btnCalcular.setOnClickListener(this);
		btnCalcular.setOnTouchListener(this);
		btnCalcular.setOnKeyListener(this);

		etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));

	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)) {
			int accion = event.getAction();
			switch (accion) {
			case KeyEvent.ACTION_DOWN: {
				v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botonestadopresionadofinal));
				return true;
			}
			case KeyEvent.ACTION_UP: {
				v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botontipospiscinasfinal));
				v.performClick();
				return true;
			}
			}
		}
		return false;
	}

	/**
	 * Returning true for down and up bypasses the view's own click detection, so onClick runs only
	 * through the performClick on release.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		int accion = event.getAction();
		switch (accion) {
		case MotionEvent.ACTION_DOWN: {
			v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botonestadopresionadofinal));
			return true;
		}
		case MotionEvent.ACTION_UP: {
			v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botontipospiscinasfinal));
			v.performClick();
			return true;
		}
		}
		return false;
	}

	public void onClick(View v) {
		if (v == this.btnCalcular) {
			float resultado;
			float volumen;
			float dcActual;
			float dcDeseado;
			try {
				volumen = Float.parseFloat(etVolumen.getText().toString());
				dcActual = Float.parseFloat(etDCActual.getText().toString());
				dcDeseado = Float.parseFloat(etDCDeseado.getText().toString());
			} catch (Exception e) {
				// An empty or non-numeric field makes parseFloat throw, and the method then
				// returns with the previous output left as it was.
				return;
			}
			// With the 0.01 margin, a target equal to the current value still counts as a rise and
			// gives a dose of 0. Only a drop of more than 0.01 shows "Quiere bajarlo", and then
			// the result and unit are cleared.
			if (dcDeseado > dcActual - 0.01)
				tvProducto.setText(elemento.getString("nombre"));
			else {
				tvProducto.setText("Quiere bajarlo");
				tvResultado.setText("");
				tvUnidad.setText("");
			}

			// The dose is volume / 10000 × 10.05 × rise. For example, volume 40000 and a rise of
			// 100 give 4 × 10.05 × 100 ≈ 4020, which is above 1000, so about 4.02 is shown.
			// String.valueOf prints the raw float, so extra rounding digits can appear.
			if (tvProducto.getText().toString().equals(elemento.getString("nombre"))) {
				if ((volumen / 10000) * elemento.getFloat("valor") * (dcDeseado - dcActual) > 1000) {
					resultado = (volumen / 10000) * elemento.getFloat("valor") * (dcDeseado - dcActual) / 1000;
					tvResultado.setText(String.valueOf(resultado));

				} else {
					resultado = (volumen / 10000) * elemento.getFloat("valor") * (dcDeseado - dcActual);
					tvResultado.setText(String.valueOf(resultado));
				}
			}
			// The unit is chosen in a separate pass that repeats the same 1000 threshold, so both
			// blocks must change together or the value and unit can disagree.
			if (tvProducto.getText().toString().equals(elemento.getString("nombre"))) {
				if ((volumen / 10000) * elemento.getFloat("valor") * (dcDeseado - dcActual) > 1000) {
					tvUnidad.setText("Kgs");
				} else {
					tvUnidad.setText("grs");
				}
			}
		}
	}
}
