/*
 * Picks a pH product by comparing the current and desired pH, and shows fixed advice text in place
 * of an amount. onCreate focuses the volume field and prefills it from
 * ActivityMisPiscinas.VolumenDefault. The key and touch handlers only swap btnCalcular's
 * background and call performClick, so all the work happens in onClick.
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

public class AjustesQuimicos1_4_1_2 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener 
	{
		private EditText etVolumen, etPhActual, etPhDeseado;
		private TextView tvProducto, tvTotal;
		private Button btnCalcular;
		public String VolumenCargado;

		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.ajustesquimicos1_4_1_2);
		    //Referencia - Ligar Contenedor
			etVolumen=findViewById(R.id.etVolumen);
			etPhActual=findViewById(R.id.etPhActual);
			etPhDeseado=findViewById(R.id.etPhDeseado);
			tvProducto=findViewById(R.id.tvProducto);
			tvTotal=findViewById(R.id.tvTotal);
			btnCalcular=findViewById(R.id.btnCalcular);
			//Focus
			etVolumen.requestFocus();
			//Listeners
			btnCalcular.setOnClickListener(this);
			btnCalcular.setOnTouchListener(this);
			btnCalcular.setOnKeyListener(this);
			//Cargar Valores por Default
			etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
		}//Cierre OnCreate
		
		/**
		 * Only btnCalcular registers these handlers. ENTER and DPAD_CENTER are consumed here, and
		 * any other key is passed on to the framework.
		 */
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) 
		{
			boolean rc = true;
			if(keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
			{
				int kEvent = event.getAction();
		  		switch(kEvent)
		  		{
		  			case KeyEvent.ACTION_DOWN:
	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
	  					break;
		  			case KeyEvent.ACTION_UP:
	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
		  				//Lógica del botón
	  					v.performClick();
	  					break;
		  			default:rc=false;
		  		}//switch()
			}
			else
			{
				rc = false;
			}
			return rc;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{
	    	boolean rc = true;
	 		int kEvent=event.getAction();
	 		switch(kEvent)
	 		{
		 		case MotionEvent.ACTION_DOWN:
		 			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
		 			break;
		 		case MotionEvent.ACTION_UP:
		  			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
	  				v.performClick();
		 			break;
		 		default:rc=false;
	 		}//switch
	 		return(rc);
		}

		@Override
		public void onClick(View v) {
			if(v==btnCalcular)
			{
				// tvTotal always receives this fixed text; no amount is computed from the inputs.
				String res="Los analizadores profesionales cuentan con la prueba de demanda de acido y de base para determinar la cantidad exacta";
				float PhActual, PhDeseado, Volumen;
				// All three fields, volume included, must parse as numbers, or the tap returns and
				// the previous output stays in place.
				try
				{
					Volumen = Float.parseFloat(etVolumen.getText().toString());
					PhActual = Float.parseFloat(etPhActual.getText().toString());
					PhDeseado = Float.parseFloat(etPhDeseado.getText().toString());
				}
				catch(Exception e)
				{
				return;	
				}
				// The test is strictly greater, so equal readings choose "Acik pH-". Example:
				// going from 7.0 to 7.6 shows Alkant pH+, and going from 7.6 to 7.2 shows Acik
				// pH-.
				if(PhDeseado>PhActual)
				{
					tvProducto.setText("Alkant pH+");
				}
				else
				{
					tvProducto.setText("Acik pH-");
				}
					
				tvTotal.setText(res);
			}
		}

		
		
		
	}
