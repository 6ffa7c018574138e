package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Edit screen for one pool, looked up by the "id" intent extra; saving writes the form back under
 * that same id.
 */
public class MisPiscinas1_1_2 extends Activity implements View.OnTouchListener,View.OnClickListener,View.OnKeyListener,AdapterView.OnItemSelectedListener {
	// Atributos
	
	/**
	 * Valor de volumen por defecto de una piscina.
	 */
	public static float V;
	
	/**
	 * Nombre o identificador de una piscina.
	 */
	public static String PiscinaNombre;
	
	/**
	 * String utilizado para almacenar la elección de tipo de piscina.
	 */
	public static String TipoP;
	
	
	/**
	 * Referencia al elemento gráfico del tipo
	 * <code>EditText</code>: permite mostrar e ingresar
	 * el nombre de la piscina.
	 */
	private EditText etPiscina;
	
	/**
	 * Referencia al elemento gráfico del tipo
	 * <code>EditText</code>: permite mostrar e ingresar
	 * valores de volumen de la piscina.
	 */
	private EditText etVolumen;
	
	/**
	 * Referencia al elemento gráfico del tipo
	 * <code>Button</code>: para aplicar edición
	 * de una piscina existente en la base de datos.
	 */
	private Button btnEditar;
	
	/**
	 * Referencia al elemento gráfico del tipo
	 * <code>Spinner</code>: que permite seleccionar
	 * de una lista de tipos de piscinas existente.
	 */
	private Spinner spTipoPiscinaEditar;
	
	/**
	 * Referencia al elemento gráfico del tipo
	 * <code>EditText</code>: que permite ingresar
	 * observaciones sobre la piscina.
	 */
	private EditText etObservaciones;
	
	/**
	 * Cadena de texto que almacena el nombre de la piscina.
	 */
	private String piscina;
	
	/**
	 * Cadena de texto que almacena el identificador de la piscina.
	 */
	private String id;
	
	/**
	 * Referencia al objeto del tipo
	 * <code>Piscina</code>
	 */
	public Piscina p1;
		
	/**
	 * Referencia al objeto del tipo
	 * <code>DBHelper</code>
	 */	
	private DBHelper db;
	
	/**
	 * Referencia al objeto del tipo
	 * <code>Dialog</code>
	 */
	private Dialog Mensaje;
	
	/**
	 * Referencia al elemento gráfico del tipo
	 * <code>Button</code>: para acceder al botón Ok, de cuadro de mensaje
	 */
	private Button BotonOkMensajePersonalizado;
	
	/**
	 * Variable Booleana, que adquiere <b>true</b> si se ha logrado satisfactoriamente
	 * la acción: editar la piscina a partir de los datos ingresados en pantalla.
	 */
	private Boolean flagCorrecto;


@Override
public void onCreate(Bundle savedInstanceState){
	super.onCreate(savedInstanceState);
	setContentView(R.layout.mispiscinas1_1_2);
	
	// Both extras are required, because getExtras() returns null for an intent without extras and
	// this line would then throw.
	piscina=getIntent().getExtras().getString("Piscina"); 
	id=getIntent().getExtras().getString("id");
	
	etPiscina= findViewById(R.id.etPiscina);
	etVolumen= findViewById(R.id.etVolumen);
	spTipoPiscinaEditar= findViewById(R.id.spTipoPiscinaEditar);
	etObservaciones= findViewById(R.id.etObservaciones);
	btnEditar=findViewById(R.id.btnEditar);
	
	// The passed name shows at once but is replaced by the stored name once the record is loaded
	// below.
	etPiscina.setText(piscina);
	
	btnEditar.setOnClickListener(this);
	btnEditar.setOnTouchListener(this);
	btnEditar.setOnKeyListener(this);
	
	flagCorrecto=false;
	
	int indice=0;
	db = new DBHelper(this);
	
	// The record returned for id is what fills the form.
	p1=db.getPiscina(id);
	
	
		// Maps the stored type to a spinner position, so positions 0 to 6 must follow the
		// spinner's entry order; any other text leaves position 0. The saved type comes from
		// getSelectedItem().toString(), so entry texts must equal these literals for a saved pool
		// to reload with its type.
		if(p1.getTipo().equals("Seleccionar una")){
			indice=0;
		}
		else
		if(p1.getTipo().equals("Residencial")){
			indice=1;
		}
		else
		if(p1.getTipo().equals("Comercial")){
			indice=2;
		}
		else
		if(p1.getTipo().equals("Parque Acuatico")){
			indice=3;
		}
		else
		if(p1.getTipo().equals("Spa")){
			indice=4;
		}
		else
		if(p1.getTipo().equals("Terapia")){
			indice=5;
		}
		else
		if(p1.getTipo().equals("Otra")){
			indice=6;
		}
	
		
	etPiscina.setText(p1.getNombre());
	etVolumen.setText(String.valueOf(p1.getVolumen()));
	spTipoPiscinaEditar.setSelection(indice);
	etObservaciones.setText(p1.getObservacion());
	
	// Opening this screen makes the selected pool's volume the shared default even if nothing is
	// saved.
	ActivityMisPiscinas.VolumenDefault = (float) p1.getVolumen(); //Volumen de piscina seleccionada sera default
	
	
}
	public void onClick(View v) {


			try{
				
				if(v==btnEditar)
				{
					// Only the name is checked here, and only for being empty, so a name of spaces
					// passes. A bad volume is handled by the catch instead.
					if( !etPiscina.getText().toString().equals("")){
					
					Piscina tmp= new Piscina();
					tmp.setNombre(etPiscina.getText().toString());
					// An empty or non-numeric volume such as "12,5" throws NumberFormatException
					// and reaches the catch below with the "incorrect data" message, while "12.5"
					// parses to 12.5.
					Double val = Double.parseDouble(String.valueOf(etVolumen.getText()));
					tmp.setVolumen(val);
					tmp.setTipo(spTipoPiscinaEditar.getSelectedItem().toString());
					tmp.setObservacion(etObservaciones.getText().toString());
				
					db.updatePiscina(id, tmp);
					// Reached only after updatePiscina returns without throwing.
					ActivityMisPiscinas.VolumenDefault = (float) tmp.getVolumen();
					
					Mensaje=new Dialog(MisPiscinas1_1_2.this,R.style.TituloMensaje);
					Mensaje.setContentView(R.layout.mensajepersonalizado);
					Mensaje.setCancelable(true);
			
					TextView TextoMensaje=Mensaje.findViewById(R.id.tvTextoMensajePersonalizado);
					
					TextoMensaje.setText(
							"Los datos de su piscina se han Actualizado con exito!");
			
					// Each dialog replaces this field, so the Ok comparison below matches only the
					// button of the latest dialog.
					BotonOkMensajePersonalizado=Mensaje.findViewById(R.id.btnOkMensajePersonalizado);        
					
					BotonOkMensajePersonalizado.setOnClickListener(this);
					BotonOkMensajePersonalizado.setOnTouchListener(this);
					BotonOkMensajePersonalizado.setOnKeyListener(this);
								
					// Read when Ok is pressed: true closes this screen, while false only dismisses
					// the dialog so the form can be corrected.
					flagCorrecto=true;
					Mensaje.show();
				
					}
					
					else{
						
						Mensaje=new Dialog(MisPiscinas1_1_2.this,R.style.TituloMensaje);
						Mensaje.setContentView(R.layout.mensajepersonalizado);
						Mensaje.setCancelable(true);
				
						TextView TextoMensaje=Mensaje.findViewById(R.id.tvTextoMensajePersonalizado);
						
						TextoMensaje.setText(
								"No se puede Editar su piscina:" +
								"\n\n Es obligatorio introducir el nombre de la piscina.");
						BotonOkMensajePersonalizado=Mensaje.findViewById(R.id.btnOkMensajePersonalizado);        
						
						BotonOkMensajePersonalizado.setOnClickListener(this);
						BotonOkMensajePersonalizado.setOnTouchListener(this);
						BotonOkMensajePersonalizado.setOnKeyListener(this);
									
						flagCorrecto=false;
						Mensaje.show();
					}
					
					
				}	
				else
					if(v==BotonOkMensajePersonalizado)
					{
						if(flagCorrecto){
						
							// finish() does not return from the method, so the next activity is
							// still started and the dialog dismissed.
							finish(); //Elimina esta actividad de la pila de actividades del sistema operativo				
					
							Intent siguiente = new Intent();						
							siguiente.setComponent (new ComponentName(MisPiscinas1_1_2.this, ActivityMisPiscinas.class));	//Se define la actividad siguiente
						
							startActivity(siguiente);																	//Se abre una nueva actividad y se muestra en la pantalla
						}

						Mensaje.dismiss();	
					}
					
			}
			catch(Exception e){
				
				// Any exception in the try, including one from updatePiscina, shows this message
				// and keeps the user on the form.
				Mensaje=new Dialog(MisPiscinas1_1_2.this,R.style.TituloMensaje);
				Mensaje.setContentView(R.layout.mensajepersonalizado);
				Mensaje.setCancelable(true);
			
				TextView TextoMensaje=Mensaje.findViewById(R.id.tvTextoMensajePersonalizado);
				
				TextoMensaje.setText(
						"No se puede Editar su Piscina:" +
						"\n\n Los datos son incorrectos.\n Por favor verifiquelos." );
				BotonOkMensajePersonalizado=Mensaje.findViewById(R.id.btnOkMensajePersonalizado);        
				
				BotonOkMensajePersonalizado.setOnClickListener(this);
				BotonOkMensajePersonalizado.setOnTouchListener(this);
				BotonOkMensajePersonalizado.setOnKeyListener(this);
							
				flagCorrecto=false;
				Mensaje.show();
				
			}
		}

	/**
	 * Nothing happens on selection, because the type is read from the spinner only when saving.
	 */
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

	}

	public void onNothingSelected(AdapterView<?> parent) {

		
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		
		if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
				|| (keyCode == KeyEvent.KEYCODE_ENTER)) {
			
			int action = event.getAction();
			
			switch(action)
			{
			
			case KeyEvent.ACTION_DOWN:
				if(v==btnEditar)
				{
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditapresionadofinal));
				
				}
				if(v==BotonOkMensajePersonalizado)
				{
				  v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
				}
				
				return true;
				
			case KeyEvent.ACTION_UP:
				if(v==btnEditar)
				{
				   v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditarnormalfinal));
				}
				if(v==BotonOkMensajePersonalizado)
				{
				    v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));  
				}
				
				v.performClick();
				return true;
			}
		}
		return false;
	}

	/**
	 * Returning true on ACTION_DOWN keeps the gesture coming to this listener, and the click is
	 * raised by hand on ACTION_UP wherever the finger is released.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			
			if(v==btnEditar)
			{
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditapresionadofinal));
			  
			}
			
			if(v==BotonOkMensajePersonalizado)
				{
			      v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
				}
			
			return true;

		case MotionEvent.ACTION_UP:
			
			if(v==btnEditar)
			{
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditarnormalfinal));
			 
			}
			if(v==BotonOkMensajePersonalizado)
			{
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
			
			}
			
			v.performClick();
			
			return true;
		default:
			return false;
		}
	}

}
