/*
 * Lists the saved pools from a DBHelper cursor and lets the user open a screen to add a pool, open
 * a tapped row in an edit screen, or read one of two help dialogs. Tapping a row moves the shared
 * cursor to that row and clicks button4, whose handler copies the row's id and name into the
 * intent for the edit screen. Key and touch handlers swap button backgrounds on press and release
 * and then call performClick, so every action runs through onClick. onClick starts the next screen
 * only when bandera was set by a navigation branch, and it finishes this screen first. The static
 * VolumenDefault is read by the AjustesQuimicos screens to prefill their volume field, and this
 * class never assigns it.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class ActivityMisPiscinas extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener, AdapterView.OnItemClickListener 
{
    /**
     * Starts at 0, so the AjustesQuimicos screens prefill "0.0" until some other code stores a
     * volume here.
     */
    public static float VolumenDefault=0;
	private Button button1, button2, button3, button4;
	public static String PiscinaDefault = "";
	public static String TipoPiscinaDefault = "";
	private TextView Piscina, Volumen, TipoPiscina;
	/**
	 * Each onClick branch sets it: true for button1 and for button4 on a row, false for the two
	 * dialog buttons. The check at the end of onClick starts the intent only when it is true.
	 */
	public Boolean bandera = false;
	private Dialog Mensaje, Mensaje2;
	private Cursor data;
	private ListView lvElementos;
	private ListAdapter adapter;
	private CursorAdapter dataSource;
	private DBHelper db;

	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mispiscinas);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        lvElementos = findViewById(R.id.lvElementos);
        
        button1.setOnKeyListener(this);button2.setOnKeyListener(this);button3.setOnKeyListener(this);button4.setOnKeyListener(this);
		// Only button1 and button4 get the touch handler, so a finger tap on button2 or button3
		// takes the normal click path without the background swap.
		button1.setOnTouchListener(this);button4.setOnTouchListener(this);
		button1.setOnClickListener(this);button2.setOnClickListener(this);button3.setOnClickListener(this);button4.setOnClickListener(this);
		
		db = new DBHelper(this);
	    // The cursor stays open until onDestroy. The adapter draws from it, and
	    // onClick reads whichever row it points at. SimpleCursorAdapter needs an "_id" column in
	    // it.
	    data = db.query();
	    // The two arrays pair by index, so the nombrePiscina column fills tvNombre in each row of
	    // piscina_list_item.
	    adapter = new SimpleCursorAdapter(this, R.layout.piscina_list_item, data, 
	    	new String[] {"nombrePiscina"}, 
	    	new int[] {R.id.tvNombre});
	    
	    lvElementos.setAdapter(adapter);
	    lvElementos.setOnItemClickListener(this);
    }
 
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the cursor that the list adapter and onClick have read from since onCreate, then
        // has the helper clean up.
        data.close();
        db.cleanup();
    }
 
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) 
    {
  	  	// Only ENTER and DPAD_CENTER are handled here; returning false for any other key lets the
  	  	// framework process it as usual.
  	  	boolean rc = true;
  	  	if(keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
  	  	{
  	  		int kEvent = event.getAction();
  	  		switch(kEvent)
  	  		{
  	  			case KeyEvent.ACTION_DOWN:
  	  				if(v == button1)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonagregarpuchadofinal));
  	  				if(v == button4)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditapresionadofinal));	  				
  	  				if(v == button2)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
  	  				if(v == button3)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadonormalfinal));
	  				break;	
  	  			case KeyEvent.ACTION_UP:
  	  				if(v == button1)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonagregarnormalfinal));
  	  				if(v == button4)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditarnormalfinal));	  				
  	  				if(v == button2)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
  	  				if(v == button3)
  	  					v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadonormalfinal));
  	  				// Returning true for the release consumes it, so the framework's own key click
  	  				// does not also run and onClick fires once per press and release.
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
 		// Returning true on ACTION_DOWN consumes the gesture, so the view's own click detection
 		// never runs and onClick is reached only through the performClick on ACTION_UP. Other
 		// actions, such as moves, return false.
 		int kEvent=event.getAction();
 		switch(kEvent)
 		{
	 		case MotionEvent.ACTION_DOWN:
	 			if(v == button1)
	 				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonagregarpuchadofinal));
	 			if(v == button4)
	 				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditapresionadofinal));	
		  		if(v == button2)
		  			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
		  		if(v == button3)
		  			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadonormalfinal));
	 			break;
	 		case MotionEvent.ACTION_UP:
		 			if(v == button1)
		 				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonagregarnormalfinal));
		 			if(v == button4)
		 				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botoneditarnormalfinal));
			  		if(v == button2)
			  			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
			  		if(v == button3)
			  			v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadonormalfinal));
			  		v.performClick();
		 			break;
	 		default:rc=false;
 		}//switch
 		return(rc);
 	}

     @Override
     public void onClick(View v) 
     {
 		// Only the button1 and button4 branches give this intent a component; for the dialog
 		// buttons it is built and then dropped.
 		Intent intent = new Intent();
 		if(v==button1)
 		{ 			  
 			this.bandera=true;
 			// finish only schedules the close, so the startActivity below still runs and
 			// onDestroy, which closes the cursor, comes later. This screen also leaves the back
 			// stack, so Back from the next screen does not return here.
 			finish();
 			intent.setComponent(new ComponentName(this,MisPiscinas1_1_1.class));
 		}
 		if(v==button4 && !data.isBeforeFirst())
 		{
 			this.bandera=true;
 			finish();
 			// Column 1 goes out as "Piscina" and column 0 as "id". The cursor must sit on a row,
 			// and onItemClick moves it there before clicking button4; before any row, the tap
 			// does nothing.
 			intent.putExtra("Piscina", data.getString(1));
 			intent.putExtra("id", data.getString(0));
 			intent.setComponent(new ComponentName(this,MisPiscinas1_1_2.class));
 		}
 	 	if(v==button2)
	 	{
	 			this.bandera=false;
	 			//Mostrar ventana modal de teoría
	 			Mensaje = new Dialog(this, R.style.TituloMensaje);
	 			Mensaje.setContentView(R.layout.mensajeteoria);
	 			Mensaje.setCancelable(true);//Permite Cancelar por atrás
	 			TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
	 			TextoMensaje.setText("Teoria:\n Este modulo tiene como finalidad el de poder tener guardadas las caracteristicas de sus piscinas,entendiendo por esto, tanto piscinas de su propiedad , como piscinas que administra, mantiene u opera\n  De una forma sencilla Pool Control s\u00e9ra su memoria, en lugar de tener que recordar el volumen de sus piscinas y ciertas caracteristicas que valga la pena resaltar en cada una durante su operaci\u00f3n.     \n \n \n \n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                              _________________________________________________________________________________________________");
	 			TextoMensaje.setTextColor(0xff464d5c);
	 			Mensaje.show();
	
	 	 	}
	 	 	if(v==button3)
		 	{
		 			this.bandera=false;
		 			//Mostrar ventana modal de instrucciones
		 			Mensaje2 = new Dialog(this, R.style.TituloMensaje);
		 			Mensaje2.setContentView(R.layout.mensajeteoria);
		 			Mensaje2.setCancelable(true);//Permite Cancelar por atrás
		 			TextView TextoMensaje = Mensaje2.findViewById(R.id.txtMensaje);
		 			TextoMensaje.setText("INSTRUCCIONES:\n 1.\tDAR DE ALTA UNA NUEVA PISCINA:\n a)\tDe clic en el recuadro \u201cNueva Piscina +\u201d. \nb)\tEn el recuadro \u201cPiscina\u201d escriba el nombre con el que le sea m\u00e1s sencillo identificar a la piscina en cuesti\u00f3n. \n(Ejemplos: Casa, Acapulco, Hotel Perico, Club Asturias, etc\u2026) \nc)\tEn el recuadro \u201cVol\u00famen\u201d escriba la cantidad de litros que previamente haya calculado de su piscina. Si requiere ayuda para calcularlo, puede ir a \u201cCalcular Vol\u00famen\u201d desde el men\u00fa principal.\n(Ejemplos: 50,000 \u00f3 2\u2019500,000)\nd)\tDe clic en el recuadro \u201cTipo de piscina\u201d y elija qu\u00e9 tipo es en base a su demanda de uso:\nResidencial = Uso ocasional y poca afluencia.\nComercial = Uso diario y afluencia de regular a alta.\nParque Acuatico = Juegos con movimiento de agua principalmente. \n Spa = Cantidades de agua peque\u00f1as con alta concentraci\u00f3n de personas y temperaturas mayores a 34\u00b0C\nTerapia = Piscinas con hidroterapia y temperaturas mayores a 34\u00b0C\ne)\tEn el campo \u201cObservaciones\u201d escriba cualquier caracter\u00edstica o historial que considere relevante para su expediente.\nf)\tDe clic en \u201cGuardar\u201d para finalizar.\n2.\tTENER COMO PREDETERMINADA UNA PISCINA PARA CALCULOS:\na)\tDe clic en una piscina previamente guardada.\nb)\tDe clic en el bot\u00f3n \u201cregresar\u201d de su tel\u00e9fono.\nc)\tDel Men\u00fa principal elija que desea hacer.\n3.\tEDITAR UNA PISCINA PREVIAMENTE GUARDADA.\na)\tDe clic en una piscina previamente guardada\nb)\tCambie los campos que desea modificar conforme a las instrucciones del punto 1 (incisos b) al e).\nc)\tDe clic en \u201cEditar\u201d para finalizar");
		 			TextoMensaje.setTextColor(0xff464d5c);
		 			Mensaje2.show();
		
		 	 	}
		 // Dialog taps leave bandera false, so they never start the empty intent.
		 if(bandera)
		 {
			 startActivity(intent);
		 }
	
     }

	/**
	 * Moves the shared cursor to the tapped row, then reuses button4's click so the edit screen
	 * gets that row's name and id. position is the list position, and it matches the cursor row
	 * because the adapter wraps this cursor directly.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		data.moveToPosition(position);
		button4.performClick();
	}
     
}
