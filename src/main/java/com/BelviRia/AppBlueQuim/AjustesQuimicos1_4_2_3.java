/*
 * Computes a suggested dose of a clarifying product for a pool from its volume and two spinner
 * choices (problem and water colour), and shows a help dialog. Selecting in either spinner runs
 * onItemSelected, which writes a product label into tvProducto. onClick later reads that label
 * back to choose the dose, so tvProducto is the state the two steps share. Both buttons get key
 * and touch handlers that swap their background and call performClick, which sends every press
 * into onClick.
 */
package com.BelviRia.AppBlueQuim;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class AjustesQuimicos1_4_2_3 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

	private EditText etVolumen;
	private TextView tvAnadir;
	private TextView tvProducto;
	private TextView tvUnidad;
	private Spinner spProblema;
	public String valorspProblema="";
	
	private Spinner spColor;
	public String valorspColor="";
	
	private Button btnCalcular;
	
	/**
	 * Set by onClick just before each calculation, to 200 or 0, so it only reflects the last
	 * Calcular press.
	 */
	public float valorproducto=0;
	
	private Button btnInstrucciones;
	
	public Boolean bandera=false;	
	
	private Dialog Mensaje;	
	public String VolumenCargado;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_2_3);
		
		etVolumen	= findViewById(R.id.etVolumen);
		
		tvAnadir	= findViewById(R.id.tvAnadir);
		tvProducto	= findViewById(R.id.tvProducto);
		tvUnidad	= findViewById(R.id.tvUnidad);

		spProblema	= findViewById(R.id.spProblema);
		
		spColor	= findViewById(R.id.spColor);
		
		btnCalcular			= findViewById(R.id.btnCalcular);
		
		btnInstrucciones 	= findViewById(R.id.btnInstrucciones);
		
		// The activity listens to both buttons; onKey and onTouch treat them alike, and onClick
		// tells them apart by reference.
		btnCalcular.setOnClickListener(AjustesQuimicos1_4_2_3.this);
		btnCalcular.setOnKeyListener(AjustesQuimicos1_4_2_3.this);
		btnCalcular.setOnTouchListener(AjustesQuimicos1_4_2_3.this);
		
		btnInstrucciones.setOnClickListener(AjustesQuimicos1_4_2_3.this);
		btnInstrucciones.setOnKeyListener(AjustesQuimicos1_4_2_3.this);
		btnInstrucciones.setOnTouchListener(AjustesQuimicos1_4_2_3.this);
		
		spProblema.setOnItemSelectedListener(this);
		spColor.setOnItemSelectedListener(this);


		// Prefills the volume with the static default held by ActivityMisPiscinas, so a dose can
		// be calculated without typing; the user can still overwrite it.
		etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
		
	}
	
	/**
	 * Runs for either spinner. The checks read both spinners' current selections rather than the
	 * parent argument, so the outcome depends on the pair and not on which spinner changed. The
	 * colour is tested first: the prompt clears all outputs, Verde turbio always points to the
	 * algae section, Verde translúcido or Café rojizo with Prevención give balanced-water advice,
	 * and every other pair falls through to Flokant.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		valorspProblema=parent.getItemAtPosition(position).toString();
		valorspColor=parent.getItemAtPosition(position).toString();
		
		if(spColor.getSelectedItem().toString().equals("Elegir color")) { 
			tvProducto.setText(""); 
			tvAnadir.setText(""); 
			tvUnidad.setText("");
		} 
		else if(spColor.getSelectedItem().toString().equals("Verde turbio")){
			tvProducto.setText("Ver algas en problemas comunes"); 
			tvAnadir.setText(" ");
			tvUnidad.setText("");
		}
		else if(spColor.getSelectedItem().toString().equals("Verde translúcido") && spProblema.getSelectedItem().toString().equals("Prevención")) { 
			tvProducto.setText("Mantener Agua Balanceada"); tvAnadir.setText(" ");
			tvUnidad.setText("");
		} 
		else if(spColor.getSelectedItem().toString().equals("Café rojizo") && spProblema.getSelectedItem().toString().equals("Prevención")) { 
			tvProducto.setText("Mantener Agua Balanceada"); tvAnadir.setText(" ");
			tvUnidad.setText("");
		} 

		else{
			// Also reached by pairs such as Verde translúcido with Corrección; onClick matches
			// this exact label to compute a dose.
			tvProducto.setText("Flokant"); tvAnadir.setText(" ");tvUnidad.setText("");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	/**
	 * Makes the Enter and D-pad centre keys act like a tap: key down shows the pressed drawable,
	 * and key up restores it and fires performClick. Only those two key codes are consumed; any
	 * other key returns false.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean resultado = false;
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			int kEvent = event.getAction();
			if (kEvent == KeyEvent.ACTION_DOWN) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));
				resultado = true;
			} else if (kEvent == KeyEvent.ACTION_UP) {
				v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
				v.performClick(); resultado = true;
			}
		}return resultado;
	}
	/**
	 * Returning true for down and up keeps the view's own touch handling from running, so no
	 * normal click would fire; ACTION_UP therefore calls performClick itself. Other actions return
	 * false.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean resultado = true; int kEvent = event.getAction();
		switch (kEvent) {
		case MotionEvent.ACTION_DOWN:
		{ v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal)); break; }
		case MotionEvent.ACTION_UP:
		{ v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));
		v.performClick(); break; }
		default:{ resultado = false; break; }
		}return resultado; 
	}
	
@Override
	public void onClick(View v) {
		bandera=true;
		if(btnCalcular==v){
			
			float volumen;
			
			try{
				// An empty field or text that is not a valid float, such as 12,5, ends the method
				// without a message and leaves the previous result on screen.
				volumen=Float.parseFloat(etVolumen.getText().toString());
			}catch(Exception errorcito){
				return;
			}
			
			if(spColor.getSelectedItem().toString().equals("Elegir color")) { 
				tvAnadir.setText("Datos Pendientes"); 
				tvUnidad.setText(""); 
				
			} else {
				float resultado;
				// valorproducto: ml por cada 10,000 litros; se muestra en litros a partir de 1 litro
				if(tvProducto.getText().toString().equals("Flokant")){
					if(spProblema.getSelectedItem().toString().equals("Corrección")){

						// Example: with 100,000 litres, 100000/10000 × 200 / 1000 = 2.0, so "2.0"
						// Lts is shown. With 10,000 litres the litre value is 0.2, so the ml
						// branch shows 200.0 ml. Results switch to litres from 50,000 litres
						// upward.
						valorproducto=200;
						
						// A bound just under 1 means an exact 1.0 is shown as 1.0 Lts rather than
						// 1000.0 ml.
						if((volumen/10000)*valorproducto/1000>.99999999){ 
							resultado=((volumen/10000)*valorproducto/1000); 
							tvAnadir.setText(String.valueOf(resultado)); 
							tvUnidad.setText("Lts");
							
						} else{ 
							resultado=((volumen/10000)*valorproducto); 
							tvAnadir.setText(String.valueOf(resultado)); 
							tvUnidad.setText("ml");
						}
					} else{
						// With a factor of 0 the product is never above the bound, even for
						// negative input, so this path always ends in the placeholder.
						valorproducto=0;
						
						if((volumen/10000)*valorproducto/1000>.99999999){ 
							resultado=((volumen/10000)*valorproducto/1000); 
							tvAnadir.setText(String.valueOf(resultado)); 
							tvUnidad.setText("Lts");
							
						} else{ 
							resultado=((volumen/10000)*valorproducto); 
							// No dose is known for this case (factor 0), so none is shown.
							tvAnadir.setText("Datos Pendientes"); 
							tvUnidad.setText("");
						}
					}
				} 
				
				else if(tvProducto.getText().toString().equals("Brillant")){

						valorproducto=0;
						
						if((volumen/10000)*valorproducto/1000>.99999999){ 
							resultado=((volumen/10000)*valorproducto/1000); 
							tvAnadir.setText(String.valueOf(resultado)); 
							tvUnidad.setText("Lts");
							
						} else{ 
							resultado=((volumen/10000)*valorproducto); 
							tvAnadir.setText(String.valueOf(resultado)); 
							tvUnidad.setText("ml");
						
					}
				}
				
				else{
					// Covers the advisory labels, such as the algae pointer and balanced water,
					// and the empty label; no dose applies, so both outputs are cleared.
					tvAnadir.setText("");
					tvUnidad.setText("");
				}
					
			}
			
		}
		
		if(v==btnInstrucciones){						
			bandera=false;
			// A new dialog is built on every press, styled by TituloMensaje and filled from the
			// mensajeteoria layout; setCancelable(true) lets the back key close it.
			Mensaje = new Dialog(AjustesQuimicos1_4_2_3.this, R.style.TituloMensaje);
			Mensaje.setContentView(R.layout.mensajeteoria);
			Mensaje.setCancelable(true);
			TextView TextoMensaje=Mensaje.findViewById(R.id.txtMensaje);
			TextoMensaje.setText("Intrucciones:\n\n"+
					" DESINFECCIÓN Y BALANCE QUÍMICO: \n\n"+
					" 1.De clic en Desinfección y balance químico.\n\n"+
					" 2.De clic en el parametro que quiere modificar.\n\n"+
					" 3. El Volúmen puede aparecer por default seleccionado una de las piscinas"+
					" en la selección de Mis piscinas o puede ser asignado manualmente.\n\n"+
					" 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición" +
					" con que cuente (colorímetro, fótometro, electronico...).\n\n"+
					" 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General" +
					" que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador" +
					" certificado.\n\n"+
					" 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n" +
					" PROBLEMAS COMUNES:\n\n" +
					" 1.De clic en Problemas Comunes.\n\n"+
					" 2.De clic en el síntoma que desea consultar.\n\n" +
					" 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n" +
					" 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n"+
					" 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n"+
					" 6. Una vez llenos Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia.\n\n\n\n\n\n\n\n\n\n\n\n");
			TextoMensaje.setTextColor(0xFF464D5C);
			Mensaje.show();
			
		}
	}

}
