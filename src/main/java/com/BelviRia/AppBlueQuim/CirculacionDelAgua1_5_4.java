/*
 * Computes B × C × 60 ÷ A from three fields, with the first preloaded from
 * ActivityMisPiscinas.VolumenDefault, and shows the formatted result when the button is activated.
 * Touch and Enter/D-pad handlers swap the button background on press and release. On release they
 * call performClick, which leads to onClick. Any parse failure leaves "0" displayed.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class CirculacionDelAgua1_5_4 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener {

	private EditText etNum1;
	private EditText etNum2;
	private EditText etNum3;
	private TextView tvResultado;
	private Button btnCalcular;	
	public String VolumenCargado;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circulaciondelagua1_5_4);
		
		etNum1 = findViewById(R.id.etNum1);	
		etNum2 = findViewById(R.id.etNum2);			
		etNum3 = findViewById(R.id.etNum3);
		tvResultado = findViewById(R.id.tvResultado);
		btnCalcular = findViewById(R.id.btnCalcular);
		etNum1.requestFocus();
		// The order of registration does not matter, because each listener reacts to different
		// events.
		btnCalcular.setOnTouchListener(this);	
		btnCalcular.setOnKeyListener(this);
		btnCalcular.setOnClickListener(this);
		etNum1.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
		
	}

	@Override
	public void onClick(View v) {
		if (v == btnCalcular) {
			
			// This is the fallback text when any of the three fields is empty or not a number.
			String res = "0";
			
			try {
			    float numA = Float.parseFloat(etNum1.getText().toString());
			    float numB = Float.parseFloat(etNum2.getText().toString());
			    float numC = Float.parseFloat(etNum3.getText().toString());
			    // The volume is the divisor here. For example, A=36000, B=2, C=100 gives 2 × 100 ×
			    // 60 / 36000 ≈ 0.333, shown as "00.333". An A of 0 does not throw, so the result
			    // is infinite or NaN.
			    float resultado = numB * numC*60 / numA ;
			    	
			    
	        	// Two minimum integer digits explain the leading zero in "00.333". At most three
	        	// decimals are kept.
	        	DecimalFormat formateador = new DecimalFormat("#,#00.00#;(-#,#00.00#)");            
				res = formateador.format(resultado);						
						    
				
			} catch (Exception e) {
			}
			
			tvResultado.setText(res);			
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Enter and D-pad center act like a tap. The key-down shows the pressed background, and
		// the key-up restores it and triggers the click.
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			
			int kEvent = event.getAction();
			
			switch (kEvent) {
			
			case KeyEvent.ACTION_DOWN:			
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));				
				return true;
			
			case KeyEvent.ACTION_UP:
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
				v.performClick();									
				return true;
			}			
		}			
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Down and up are consumed so the click fires only through performClick here. Other
		// actions return false.
		boolean Res = true;
		
		int kEvent = event.getAction();
				
		switch (kEvent) {
		case MotionEvent.ACTION_DOWN:				
    		
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));	
		    break;

		case MotionEvent.ACTION_UP:
			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));	
			v.performClick();					
			break;

		default:
			Res = false;
			break;
		}
		return Res;
	}

	
}
