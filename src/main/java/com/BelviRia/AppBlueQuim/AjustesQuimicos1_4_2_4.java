/*
 * Shows fixed advice for a chosen problem type, and a theory dialog. Picking a spinner item echoes
 * its text into tvOpcion and puts a matching message into tvInformacion. The button opens a dialog
 * with general text about the module. Nothing is calculated here, and the two paths run
 * independently.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class AjustesQuimicos1_4_2_4 extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	private Spinner spProblema;
	private TextView tvOpcion;
	private TextView tvInformacion;
	
	private Button button1;
	
	private Dialog Mensaje;

	public Boolean bandera=false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_2_4);
		
		spProblema	= findViewById(R.id.spProblema);
		
		tvOpcion	= findViewById(R.id.tvOpcion);
		tvInformacion	= findViewById(R.id.tvInformacion);
		button1				= findViewById(R.id.button1);
		button1.setOnClickListener(AjustesQuimicos1_4_2_4.this);
		
		spProblema.setOnItemSelectedListener(this);

		
	}
	
	@Override
	public void onClick(View v) {
		
		// Only button1 is registered. A fresh Dialog is created on each press with the
		// TituloMensaje style and the mensajeteoria layout, and setCancelable(true) lets the back
		// key close it.
		if(v==button1){						
			bandera=false;
			Mensaje = new Dialog(AjustesQuimicos1_4_2_4.this, R.style.TituloMensaje);
			Mensaje.setContentView(R.layout.mensajeteoria);
			Mensaje.setCancelable(true);
			TextView TextoMensaje=Mensaje.findViewById(R.id.txtMensaje);
			TextoMensaje.setText("Teoria:\n\n"+
					" Desde este módulo puedes definir qué producto utilizar y la cantidad en base al volumen de la piscina, al parámetro actual y al parámetro que quieres llegar (Ejemplo: Volúmen = 100,000 litros; Cloro Actual = 1 ppm; Cloro Deseado = 3 ppm y en base a estos datos la herramienta definirá qué producto debes de utilizar y qué cantidad).\n\n\n\n"+
					"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
			TextoMensaje.setTextColor(0xFF464D5C);
			Mensaje.show();
			
		}		
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Items are matched by exact text, accents included, so any other entry shows an empty
		// message while its text is still echoed. Example: choosing Corrección puts that word in
		// tvOpcion and the descale-and-brush advice in tvInformacion.
		String tmp=parent.getItemAtPosition(position).toString();
		
		String mensaje="";
		
		if(tmp.equals("Elegir uno")){
			mensaje="Elegir un problema";
		} else if(tmp.equals("Prevención")){
			mensaje="Mantener el balance quimico adecuado es en definitiva el mejor preventivo";
		} else if(tmp.equals("Corrección")){
			mensaje="Utilice un removedor de sarro y cepille vigorosamente. Asegurarse de tener un adecuado balance químico y corregirlo.";
		}
		
		tvOpcion.setText(tmp);
		tvInformacion.setText(mensaje);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
}
