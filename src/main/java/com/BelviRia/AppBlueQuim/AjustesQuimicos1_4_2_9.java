/*
 * Shows spa-care advice chosen from a spinner, and a theory note in a dialog opened by a button.
 * onCreate inflates the layout, stores the views and makes the activity the listener for both
 * controls. From then on onItemSelected maps the selected label to an advice string and displays
 * both. onClick creates, fills and shows a new cancelable dialog on each press.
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

public class AjustesQuimicos1_4_2_9 extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener{
	private Spinner spProblema;
	private TextView tvOpcion;
	private TextView tvInformacion;
	private Button button1;
	private Dialog Mensaje;
	public Boolean bandera = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajustesquimicos1_4_2_9);
        
        //Apuntamos las variables a los elementos de la interfaz
        spProblema = findViewById(R.id.spProblema);
        tvOpcion = findViewById(R.id.tvOpcion);
        tvInformacion = findViewById(R.id.tvInformacion);
        button1 = findViewById(R.id.button1);
        
        
        //Asignamos Onclicklisteners,Teclalisteners, ToucListeners de ser necesario
        button1.setOnClickListener(this);
        // Both listeners are the activity itself, so the callbacks below receive every event from
        // these two views.
        spProblema.setOnItemSelectedListener(this);
        
        
    }

	@Override
	public void onClick(View v) {
		if(v==button1)
		{
			bandera = false;
			//Se crea un dialog con los parametros establecidos en el xml mensajeteoria
			Mensaje = new Dialog(this, R.style.TituloMensaje);
			Mensaje.setContentView(R.layout.mensajeteoria);
			// Setting it cancelable lets the back key dismiss it; the code keeps no other way to
			// close it.
			Mensaje.setCancelable(true);
			// Looked up on the dialog rather than the activity because txtMensaje belongs to the
			// mensajeteoria layout set one line earlier.
			TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
			TextoMensaje.setText("Teoria:" +"\n\n Desde este módulo puedes definir qué producto utilizar y la cantidad en base al volumen de la piscina, al parámetro actual y al parámetro que quieres llegar (Ejemplo: Volúmen = 100,000 litros; Cloro Actual = 1 ppm; Cloro Deseado = 3 ppm y en base a estos datos la herramienta definirá qué producto debes de utilizar y qué cantidad)."
			+"\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n"); 
			TextoMensaje.setTextColor(0xFF464D5C);
			Mensaje.show();
		}
		
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The comparison uses the exact displayed text, accents included. A label that matches
		// none of the three branches leaves mensaje empty.
		String tmp = parent.getItemAtPosition(position).toString();
		String mensaje = "";
		
		if(tmp.equals("Elegir uno"))
		{
			mensaje="Elegir un problema";
			
		}
		else if(tmp.equals("Prevención"))
		{
			mensaje="Solicitar a los usuarios que se duchen antes de ingresar al spa para minimizar los contaminantes. En el caso de spa, cambiar el agua cada 2 a 3 meses dependiendo el uso.";
		}
		else if(tmp.equals("Corrección"))
		{
			// Only this correction text differs from the sibling advice screen; the prevention
			// text is the same.
			mensaje="Utilice una pequeña cubeta con desincrustantre para cenefas Desink y siga sus instrucciones para eliminar la linea en el muro.";
		}
		
		// Both text views are updated on every selection, so an unmatched label replaces older
		// advice with an empty string.
		tvOpcion.setText(tmp);
		tvInformacion.setText(mensaje);
		
	}


	/**
	 * Nothing is cleared when the selection disappears; the views keep their last values.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
