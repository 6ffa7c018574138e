/*
 * Computes how much of one of two products to add to a pool, from the pool volume and the current
 * and target readings in etATActual and etATDeseada. onCreate stores each product's name and dose
 * factor in a Bundle, binds the views and prefills the volume from
 * ActivityMisPiscinas.VolumenDefault. The touch and key handlers press and release the calculate
 * button and call performClick on release, so the work happens in onClick, which picks a product,
 * scales its factor and writes the formatted amount and unit.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class AjustesQuimicos1_4_1_4 extends Activity implements OnTouchListener, OnKeyListener, View.OnClickListener {
	private Button btnCalcular;
	private TextView tvTotal, tvProducto,tvUnidades;
	private EditText etVolumen, etATActual, etATDeseada;
	private Bundle elemento1, elemento2;
	public String VolumenCargado;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_1_4);

		elemento1 = new Bundle();
		elemento1.putString("tipo", "SUBIR pH");
		elemento1.putString("nombre", "Alkant pH+");
		elemento1.putString("descripcion", "Subir alcalinidad total");
		elemento1.putFloat("valor", 10.0f);

		elemento2 = new Bundle();
		elemento2.putString("tipo", "BAJAR pH");
		elemento2.putString("nombre", "Acik pH-");
		elemento2.putString("descripcion", "Bajar alcalinidad Total");
		elemento2.putFloat("valor", 25.75f);

		etVolumen = findViewById(R.id.etVolumen);
		etATActual = findViewById(R.id.etATActual);
		etATDeseada = findViewById(R.id.etATDeseada);
		tvProducto = findViewById(R.id.tvProducto);
		tvTotal = findViewById(R.id.tvTotal);
		tvUnidades = findViewById(R.id.tvUnidades);
		btnCalcular = findViewById(R.id.btnCalcular);

		etVolumen.requestFocus();

		btnCalcular.setOnClickListener(this);
		btnCalcular.setOnTouchListener(this);
		btnCalcular.setOnKeyListener(this);

		etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));

	}

	/**
	 * Only the centre and enter keys are handled.
	 */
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
	 * Consuming ACTION_DOWN and ACTION_UP stops the view's own click handling, so the click comes
	 * only from performClick here. Other actions return false and leave the background unchanged.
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
			float volumen;
			float atActual;
			float atDeseada;
			// An empty or non-numeric field makes parseFloat throw, and the method returns without
			// touching the outputs, so the last result stays on screen.
			try {
				volumen = Float.parseFloat(etVolumen.getText().toString());
				atActual = Float.parseFloat(etATActual.getText().toString());
				atDeseada = Float.parseFloat(etATDeseada.getText().toString());
			} catch (Exception e) {
				return;
			}
			String unidades;
			float resultado;
			// A target above the current value picks elemento1. Equal or lower picks elemento2, so
			// equal readings give a difference of 0 and a dose of 0.
			if (atDeseada > atActual)

				tvProducto.setText(elemento1.getString("nombre"));
			else
				tvProducto.setText(elemento2.getString("nombre"));

			// The branch is chosen by reading back the name just written to tvProducto, so the two
			// product names must stay distinct. Example: volume 50000, current 80, target 120
			// gives 5 × 10 × 40 = 2000, which is above 1000, so the result is 2 kgs.
			if (tvProducto.getText().toString().equals(elemento1.getString("nombre"))) {
				if ((volumen / 10000) * elemento1.getFloat("valor") * (atDeseada - atActual) > 1000) {

					resultado = (volumen / 10000) * elemento1.getFloat("valor") * (atDeseada - atActual) / 1000;
					unidades = "kgs";
				} else {
					resultado = (volumen / 10000) * elemento1.getFloat("valor") * (atDeseada - atActual);
					unidades = "grs";
				}

			} else {
				// The difference is reversed here so a drop gives a positive dose. For example,
				// 20000, 150 and 100 give 2 × 25.75 × 50 = 2575, shown as 2.575 kgs.
				if ((volumen / 10000) * elemento2.getFloat("valor") * (atActual - atDeseada) > 1000) {
					resultado = (volumen / 10000) * elemento2.getFloat("valor") * (atActual - atDeseada) / 1000;
					unidades = "kgs";
				} else {
					resultado = (volumen / 10000) * elemento2.getFloat("valor") * (atActual - atDeseada);
					unidades = "grs";
				}
			}
			// The pattern forces at least two integer digits and two to three decimals, so 2
			// prints as "02.00". A negative value would print in parentheses.
			DecimalFormat formateador = new DecimalFormat("#,#00.00#;(-#,#00.00#)");
			String res = formateador.format(resultado);

			tvTotal.setText(res);
			tvUnidades.setText(unidades);
		}
	}
}
