/*
 * Computes the amount of a single product, held in a Bundle with its name and factor, to lower a
 * reading from etCLActual to etCLDeseado in a pool whose volume is prefilled from
 * ActivityMisPiscinas.VolumenDefault. The touch and key handlers on the calculate view swap its
 * background and call performClick on release, so onClick does the work. It parses the fields,
 * writes the product name or a message, and shows the unformatted dose with a grams or kilos unit.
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

public class AjustesQuimicos1_4_1_6 extends Activity implements OnTouchListener, OnKeyListener, View.OnClickListener {
	private TextView btnCalcular, tvProducto, tvResultado, tvUnidad;
	private EditText etVolumen, etCLActual, etCLDeseado;
	private Bundle elemento;
	public String VolumenCargado;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_1_6);

		elemento = new Bundle();
		elemento.putString("tipo", "Neutralizar Cloro");
		elemento.putString("nombre", "Tiosulfato de sodio");
		elemento.putString("descripcion", "Neutralizar Cloro");
		elemento.putFloat("valor", 20.0f);

		etVolumen = findViewById(R.id.etVolumen);
		etCLActual = findViewById(R.id.etCLActual);
		etCLDeseado = findViewById(R.id.etCLDeseado);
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
			float clActual;
			float clDeseado;
			try {
				volumen = Float.parseFloat(etVolumen.getText().toString());
				clActual = Float.parseFloat(etCLActual.getText().toString());
				clDeseado = Float.parseFloat(etCLDeseado.getText().toString());
			} catch (Exception e) {
				// An empty or non-numeric field makes parseFloat throw, and the click then ends
				// with every output unchanged.
				return;
			}
			// A target below the current value plus 0.01 counts as a drop, so equal readings give
			// 0, and a target up to 0.01 higher gives a tiny negative dose. A larger rise shows
			// "Quiere subirlo" and skips both blocks below, so tvResultado and tvUnidad keep their
			// earlier text.
			if (clDeseado < clActual + 0.01)
				tvProducto.setText(elemento.getString("nombre"));
			else
				tvProducto.setText("Quiere subirlo");

			if (tvProducto.getText().toString().equals(elemento.getString("nombre"))) {
				// Example: volume 50000, current 3 and target 1 give 5 × 20 × 2 = 200, which is
				// not above 1000, so the result is 200.0 grs.
				if ((volumen / 10000) * elemento.getFloat("valor") * (clActual - clDeseado) > 1000) {
					resultado = (volumen / 10000) * elemento.getFloat("valor") * (clActual - clDeseado) / 1000;
					tvResultado.setText(String.valueOf(resultado));

				} else {
					resultado = (volumen / 10000) * elemento.getFloat("valor") * (clActual - clDeseado);
					tvResultado.setText(String.valueOf(resultado));
				}
			}
			// The unit recomputes the same product and 1000 threshold on its own, so any change to
			// the formula must be made in both blocks.
			if (tvProducto.getText().toString().equals(elemento.getString("nombre"))) {
				if ((volumen / 10000) * elemento.getFloat("valor") * (clActual - clDeseado) > 1000) {
					tvUnidad.setText("Kgs");
				} else {
					tvUnidad.setText("grs");
				}
			}
		}
	}
}
