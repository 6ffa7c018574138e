/*
 * Computes how much of one chlorine product to add to raise the chlorine reading from a current
 * value to a desired one for a given volume. onCreate fixes the product's name and dose factor in
 * a Bundle and prefills the volume field from ActivityMisPiscinas.VolumenDefault. The key and
 * touch handlers only swap btnCalcular's background and call performClick, so the calculation runs
 * in onClick, which shows the product, the amount and its unit.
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

public class AjustesQuimicos1_4_1_1 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener 
	{
		private EditText etVolumen, etClActual, etClDeseado;
		private TextView tvProducto, tvTotal, tvUnidades;
		private Button btnCalcular;
		public String VolumenCargado;
		private Bundle elemento;

		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.ajustesquimicos1_4_1_1);
			// Holds fixed product data that onClick reads. nombre is both shown and used to pick
			// the dose branch, and valor is the amount per 10,000 units of volume per unit of
			// chlorine rise.
			elemento = new Bundle();
            elemento.putString("tipo", "TRICLORO");
            elemento.putString("nombre", "Clorant3");
            elemento.putString("descripcion", "Uso regular");
            elemento.putFloat("valor", 12f);
		    //Referencia - Ligar Contenedor
			etVolumen=findViewById(R.id.etVolumen);
			etClActual=findViewById(R.id.etClActual);
			etClDeseado=findViewById(R.id.etClDeseado);
			tvProducto=findViewById(R.id.tvProducto);
			tvTotal=findViewById(R.id.tvTotal);
			tvUnidades=findViewById(R.id.tvUnidades);
			btnCalcular=findViewById(R.id.btnCalcular);
			//Listeners
			btnCalcular.setOnClickListener(this);
			btnCalcular.setOnTouchListener(this);
			btnCalcular.setOnKeyListener(this);
			//Cargar Valores por Default
			etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
			
		}//Cierre OnCreate
		
		/**
		 * Only btnCalcular registers these handlers, so v is always that button.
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
				String res="";
				float ClActual, resultado=0.00f, ClDeseado, Volumen;
				String unidades = "";
				// An empty or non-numeric field ends the tap here and leaves the previous results
				// on screen.
				try
				{
					Volumen = Float.parseFloat(etVolumen.getText().toString());
					ClActual = Float.parseFloat(etClActual.getText().toString());
					ClDeseado = Float.parseFloat(etClDeseado.getText().toString());
				}
				catch(Exception e)
				{
				return;	
				}
				// The 0.01 margin lets equal readings through with a zero dose. A desired value
				// lower by 0.01 or more shows "Quiere bajarlo" with no unit, while the total stays
				// at the initial zero.
				if(ClDeseado>(ClActual-0.01))
				{
					tvProducto.setText(elemento.getString("nombre"));
				}
				else
				{
					tvProducto.setText("Quiere bajarlo");
				}
				if(tvProducto.getText().toString().equals(elemento.getString("nombre")))
				{
					// Dose = volume / 10,000 × valor × rise. Example: a volume of 50,000 raised
					// from 1 to 3 gives 5 × 12 × 2 = 120 grs; a volume of 1,000,000 raised from 1
					// to 2 gives 1,200, which is over 1,000, so it shows as 1.2 kgs.
					if(((Volumen/10000)*elemento.getFloat("valor")*(ClDeseado-ClActual))>1000)
					{
						resultado = ((Volumen/10000)*elemento.getFloat("valor")*(ClDeseado-ClActual))/1000;
						unidades="kgs";
					}
					else
					{
					resultado = (Volumen/10000)*elemento.getFloat("valor")*(ClDeseado-ClActual);
					unidades = "grs";
					}
				}
					
				// The pattern keeps at least two integer digits and two to three decimals, with
				// thousands grouping, so 1.2 shows as "01.20" and 0 as "00.00". A negative value
				// is wrapped as "(-…)".
				DecimalFormat formateador = new DecimalFormat("#,#00.00#;(-#,#00.00#)" );
				res=formateador.format(resultado);
				tvTotal.setText(res);
				tvUnidades.setText(unidades);
			}
		}

		
		
		
	}
