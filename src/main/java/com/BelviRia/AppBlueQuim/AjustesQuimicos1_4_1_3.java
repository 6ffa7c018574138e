/*
 * Computes a shock dose of one chlorine product from total and free chlorine readings and a
 * volume. onClick first checks that free chlorine does not exceed total, then derives a ppm target
 * from the two readings and shows it. It then turns that target into grams or kilograms using the
 * product factor fixed in onCreate. Outputs with no positive value are blanked rather than shown
 * as zero, and the volume field is prefilled from ActivityMisPiscinas.VolumenDefault.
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

public class AjustesQuimicos1_4_1_3 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener
{
	private EditText etVolumen, etCloroTotal, etCloroLibre;
	private TextView tvProducto, tvTotal, tvUnidades, tvUnidadesPpm, tvTotalPpm;
	private Button btnCalcular;
	public String VolumenCargado;
	private Bundle elemento;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_1_3);
		// Holds fixed product data that onClick reads. nombre is shown and picks the dose branch,
		// and valor multiplies the dose per 10,000 units of volume per ppm of diferencia.
		elemento = new Bundle();
        elemento.putString("tipo", "DICLORO");
        elemento.putString("nombre", "Clorant2 Shock");
        elemento.putString("descripcion", "Uso regular");
        elemento.putFloat("valor", 18f);
	    //Referencia - Ligar Contenedor
		etVolumen=findViewById(R.id.etVolumen);
		etCloroTotal=findViewById(R.id.etCloroTotal);
		etCloroLibre=findViewById(R.id.etCloroLibre);
		tvProducto=findViewById(R.id.tvProducto);
		tvTotalPpm=findViewById(R.id.tvTotalPpm);
		tvTotal=findViewById(R.id.tvTotal);
		tvUnidades=findViewById(R.id.tvUnidades);
		tvUnidadesPpm=findViewById(R.id.tvUnidadesPpm);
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

	/**
	 * Consumes ACTION_DOWN, so the click comes only from the performClick on ACTION_UP; any other
	 * action returns false.
	 */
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
			String unidadesPpm = "ppm";
			float CloroLibre, CloroTotal, resultado=0.00f, diferencia=0.00f, Volumen;
			String unidades = "";
			// An empty or non-numeric field ends the tap here without touching any output.
			try
			{
				Volumen = Float.parseFloat(etVolumen.getText().toString());
				CloroLibre = Float.parseFloat(etCloroLibre.getText().toString());
				CloroTotal = Float.parseFloat(etCloroTotal.getText().toString());
			}
			catch(Exception e)
			{
			return;	
			}
			// Free above total fails here, clearing every output and stopping. Equal readings mean
			// no combined chlorine, so no dose is shown.
			if(CloroTotal >= CloroLibre)
			{
				tvProducto.setText(elemento.getString("nombre"));
			}
			else
			{
				tvProducto.setText("Error: Libre > Total");
				tvTotal.setText("");
				tvUnidades.setText("");
				tvTotalPpm.setText("");
				tvUnidadesPpm.setText("");
				return;
			}
			// This is ten times the combined chlorine (total minus free), less the free chlorine.
			// Example: total 1.5 and free 1.0 give 0.5 × 10 − 1.0 = 4.0. Equal readings give minus
			// the free value, which is blanked below.
			diferencia = (CloroTotal - CloroLibre)*10f - CloroLibre;
			if(diferencia > 0f )
			{
				// String.valueOf prints the raw float, for example "4.0", rather than using the
				// DecimalFormat applied to the dose.
				tvTotalPpm.setText(String.valueOf(diferencia));
				tvUnidadesPpm.setText(unidadesPpm);
			}
			else
			{
				tvTotalPpm.setText("");
				tvUnidadesPpm.setText("");
			}
			if(tvProducto.getText().toString().equals(elemento.getString("nombre")))
			{
				// Example with diferencia 4: a volume of 50,000 gives 5 × 18 × 4 = 360 grs; a
				// volume of 1,000,000 gives 7,200, which is over 1,000, so it shows as 7.2 kgs,
				// formatted "07.20".
				if(((Volumen/10000)*elemento.getFloat("valor")*diferencia)>1000)
				{
					resultado = ((Volumen/10000)*elemento.getFloat("valor")*diferencia)/1000;
					unidades="kgs";
				}
				else
				{
				resultado = (Volumen/10000)*elemento.getFloat("valor")*diferencia;
				unidades = "grs";
				}
			}
				
			DecimalFormat formateador = new DecimalFormat("#,#00.00#;(-#,#00.00#)" );
			res=formateador.format(resultado);
			// A non-positive diferencia or a zero volume yields a dose of 0 or less, so the amount
			// and unit are cleared. With a zero volume, the ppm line can still show.
			if(resultado > 0f)
			{
				tvTotal.setText(res);
				tvUnidades.setText(unidades);
			}
			else
			{
				tvTotal.setText("");
				tvUnidades.setText("");
			}
		}
	}
}
