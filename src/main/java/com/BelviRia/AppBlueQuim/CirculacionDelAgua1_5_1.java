/*
 * Derives pool circulation figures from a volume and a daily-use value, but only when an item is
 * chosen in the pool-type spinner. Editing the fields alone does not refresh the results. onCreate
 * preloads the volume field from the static ActivityMisPiscinas.VolumenDefault. Each recognized
 * type fixes a turnover value, and the flow is volume ÷ turnover ÷ 60. Rotations are fixed or
 * derived from daily use, and circulation is turnover × rotations. Results go to four text views
 * and into the public float fields.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class CirculacionDelAgua1_5_1 extends Activity implements View.OnTouchListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

	private EditText volumen;
	private EditText usodiario;
	private TextView resultadoflujo;
	private TextView resultadotasarotacion;
	private TextView resultadorotacionesdiarias;
	private TextView resultadocirculaciondiaria;
	private Spinner spinertipopiscina;
	public String VolumenCargado;
	
	/**
	 * These fields hold the last parsed inputs and results. A selection whose inputs parse
	 * overwrites them, while a failed parse leaves them as they were.
	 */
	public float Volumen, UsoDiario, ResultadoFlujo, Resultadotasaderotacion, Resultadorotacionesdiarias,Resultadocirculaciondiaria;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circulaciondelagua1_5_1);
		
		volumen = findViewById(R.id.edVolumen);
		usodiario = findViewById(R.id.edUsoDiario);
		resultadoflujo = findViewById(R.id.tvResultadoFlujo);
		resultadotasarotacion = findViewById(R.id.tvResultadoTasadeRotacion);
		resultadorotacionesdiarias = findViewById(R.id.tvResultadoRotacionesDiarias);
		resultadocirculaciondiaria = findViewById(R.id.tvResultadoCirculacionDiaria);
		spinertipopiscina = findViewById(R.id.sptipop);
		spinertipopiscina.setOnItemSelectedListener(this);		
		// String.valueOf renders the float as it stands, for example "0.0" or "48000.0".
		volumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
		
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The label is matched against five exact strings. Any other label leaves every output
		// untouched.
		String tmp = parent.getItemAtPosition(position).toString();
		
		
		// An empty or non-numeric field makes parseFloat throw, and the method returns early. The
		// previous results stay on screen.
		try {
			Volumen= Float.parseFloat(volumen.getText().toString());
			UsoDiario= Float.parseFloat(usodiario.getText().toString());
		}catch (Exception e){
			
			return;
		}
		
		if (volumen.getText().toString() != null && usodiario.getText().toString() != null){		
			
			if (tmp.equals("Residencial")){
				
				// For example, volume 48000 gives 48000/8/60 = 100. Turnover is 8 with 1 rotation,
				// so circulation is 8.
				ResultadoFlujo = Volumen/8/60 ;
				Resultadotasaderotacion = 8;
				Resultadorotacionesdiarias = 1;
				Resultadocirculaciondiaria = Resultadotasaderotacion*Resultadorotacionesdiarias;

				// The values are shown unformatted, so 100 appears as "100.0".
				resultadoflujo.setText(String.valueOf(ResultadoFlujo));
				resultadotasarotacion.setText(String.valueOf(Resultadotasaderotacion));
				resultadorotacionesdiarias.setText(String.valueOf(Resultadorotacionesdiarias));
				resultadocirculaciondiaria.setText(String.valueOf(Resultadocirculaciondiaria));
				
			}
			
			if (tmp.equals("Comercial")){
				
				ResultadoFlujo = Volumen/6/60 ;
				Resultadotasaderotacion = 6;
				
				// Daily use of 5 or less gives 3 rotations, otherwise 4. Circulation is then 6 × 3
				// = 18 or 6 × 4 = 24.
				if (UsoDiario<=5)
					Resultadorotacionesdiarias = 3;
				else Resultadorotacionesdiarias = 4;
				
				Resultadocirculaciondiaria = Resultadotasaderotacion*Resultadorotacionesdiarias;

				resultadoflujo.setText(String.valueOf(ResultadoFlujo));
				resultadotasarotacion.setText(String.valueOf(Resultadotasaderotacion));
				resultadorotacionesdiarias.setText(String.valueOf(Resultadorotacionesdiarias));
				resultadocirculaciondiaria.setText(String.valueOf(Resultadocirculaciondiaria));
				
			}
			
			if (tmp.equals("Parque Acuatico")){
				
				// Volume 48000 gives 200. Circulation is always 4 × 6 = 24.
				ResultadoFlujo = Volumen/4/60;
				Resultadotasaderotacion =4;
				Resultadorotacionesdiarias = 6;
				Resultadocirculaciondiaria = Resultadotasaderotacion*Resultadorotacionesdiarias;

				resultadoflujo.setText(String.valueOf(ResultadoFlujo));
				resultadotasarotacion.setText(String.valueOf(Resultadotasaderotacion));
				resultadorotacionesdiarias.setText(String.valueOf(Resultadorotacionesdiarias));
				resultadocirculaciondiaria.setText(String.valueOf(Resultadocirculaciondiaria));
				
			}			
			
			if (tmp.equals("Spa")){
				
				// A turnover of 0.5 makes the flow volume/30. Daily use 4 gives 4/0.5 + 2 = 10
				// rotations and circulation 0.5 × 10 = 5.
				ResultadoFlujo = (float) (Volumen/0.5/60) ;
				Resultadotasaderotacion = 0.5f;
				Resultadorotacionesdiarias = (float) (UsoDiario/0.5 + 2);
				Resultadocirculaciondiaria = Resultadotasaderotacion*Resultadorotacionesdiarias;

				resultadoflujo.setText(String.valueOf(ResultadoFlujo));
				resultadotasarotacion.setText(String.valueOf(Resultadotasaderotacion));
				resultadorotacionesdiarias.setText(String.valueOf(Resultadorotacionesdiarias));
				resultadocirculaciondiaria.setText(String.valueOf(Resultadocirculaciondiaria));
				
			}						
			
			if (tmp.equals("Terapia")){
				
				// Daily use 6 gives 6/3 + 2 = 4 rotations and circulation 3 × 4 = 12.
				ResultadoFlujo = Volumen/3/60 ;
				Resultadotasaderotacion = 3;
				Resultadorotacionesdiarias = UsoDiario/3 + 2;
				Resultadocirculaciondiaria = Resultadotasaderotacion*Resultadorotacionesdiarias;

				resultadoflujo.setText(String.valueOf(ResultadoFlujo));
				resultadotasarotacion.setText(String.valueOf(Resultadotasaderotacion));
				resultadorotacionesdiarias.setText(String.valueOf(Resultadorotacionesdiarias));
				resultadocirculaciondiaria.setText(String.valueOf(Resultadocirculaciondiaria));
				
			}						
			

		} 
		
	}

	/**
	 * Clearing the selection keeps the last results showing.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onClick(View v) {
		
	}	
	
	
}
