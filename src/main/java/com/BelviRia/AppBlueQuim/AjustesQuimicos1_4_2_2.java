/*
 * Screen that suggests a water-clarity product and an amount from a pool volume and two spinners,
 * one for problem type and one for how turbid the water is. Spinner changes set the product label
 * and clear the amount and unit labels. The calculate button then reads that product label and the
 * turbidity text to pick a factor. It scales the volume by the factor and shows the result in ml,
 * or in Lts once it reaches a thousand. Touch and key listeners give both buttons a pressed look
 * and send the release to onClick, which also opens an instructions dialog.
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

////SELECTOR APLICACION PRODUCTOS

public class AjustesQuimicos1_4_2_2 extends Activity implements View.OnTouchListener,
 View.OnKeyListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

	private TextView tvUnidad;
	private TextView tvAnadir;
	private TextView tvProducto;

	 private EditText etVolumen;

	private Spinner spProblema;

	private Spinner spGravedad;
	private Button btnCalcular;
	
	private Button btnInstrucciones;
	
	private Dialog Mensaje;

	public String VolumenCargado;

	/**
	 * True after any click, false again after the instructions button is pressed.
	 */
	public Boolean bandera = false;
	public String valorspProblema = "";
	public String valorspGravedad = "";

	/**
	 * Factor applied per 10000 volume units; each product branch in onClick sets it before
	 * computing.
	 */
	public float valorproducto = 0;

	/**
	 * Binds the views and registers this activity as the listener for both buttons and both
	 * spinners. The volume field is filled from ActivityMisPiscinas.VolumenDefault, so the
	 * calculation can run without typing.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_2_2);

		 etVolumen = findViewById(R.id.etVolumen);

		//Aqui modifico los textview

		tvAnadir = findViewById(R.id.tvAnadir);
		tvProducto = findViewById(R.id.tvProducto);
		tvUnidad = findViewById(R.id.tvUnidades);

		spProblema = findViewById(R.id.spProblema);
		spGravedad = findViewById(R.id.spGravedad);

		btnCalcular = findViewById(R.id.btnCalcular);
		
		btnInstrucciones=findViewById(R.id.btnInstrucciones);

		btnCalcular.setOnClickListener(this);
		btnCalcular.setOnTouchListener(this);
		btnCalcular.setOnKeyListener(this);

		btnInstrucciones.setOnClickListener(this);
		btnInstrucciones.setOnTouchListener(this);
		btnInstrucciones.setOnKeyListener(this);
		
		spProblema.setOnItemSelectedListener(this);
		spGravedad.setOnItemSelectedListener(this);

		// SE COLOCA EL VOLUMEN DESDE LA VARIABLE PUBLICA DE LA ACTIVIDAD
		// INICIAL
		etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
		
		

	}

	/**
	 * Shared by both spinners, so it runs when either one changes. The checks run in order and a
	 * later match overwrites the label set by an earlier one, so the last matching pair decides
	 * the product shown.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Both fields get the text of whichever spinner fired, since both read from the same
		// parent.
		valorspProblema = parent.getItemAtPosition(position).toString();
		valorspGravedad = parent.getItemAtPosition(position).toString();
		
		// Each branch also blanks the amount and unit labels, so a result from an earlier choice
		// is not left next to a new product.
		if(spProblema.getSelectedItem().toString().equals("Elegir uno")){
			
			tvProducto.setText("");
			tvAnadir.setText("");
			tvUnidad.setText("");
			
		}
		
		// The prevention product is set whatever the turbidity spinner shows.
		if(spProblema.getSelectedItem().toString().equals("Prevención")){
			
			tvProducto.setText("Brillant Diamante");
			tvAnadir.setText("");
			tvUnidad.setText("");
			
		}
		
		// The correction type first clears the product; the three checks below then set it when
		// the turbidity text matches one of their options exactly.
		if(spProblema.getSelectedItem().toString().equals("Corrección")
	                                    
		                   ){
			tvProducto.setText("");
			tvAnadir.setText("");
			tvUnidad.setText("");
			
		}
		
		if(spProblema.getSelectedItem().toString().equals("Corrección")
                 &&
                spGravedad.getSelectedItem().toString().equals("Corrección (Ligeramente Turbia)")
	                                    
		                   ){
			tvProducto.setText("Brillant");
			tvAnadir.setText("");
			tvUnidad.setText("");
			
		}
		
		if(spProblema.getSelectedItem().toString().equals("Corrección")
                  &&
                 spGravedad.getSelectedItem().toString().equals("Corrección (Medianamente Turbia)")
	                                    
		                   ){
			// The medium and very turbid options both map to the same product label, which the
			// Flokant branch in onClick tests for.
			tvProducto.setText("Flokant");
			tvAnadir.setText("");
			tvUnidad.setText("");
			
		}
		
		if(spProblema.getSelectedItem().toString().equals("Corrección")
                &&
               spGravedad.getSelectedItem().toString().equals("Corrección (Muy turbia)")
	                                    
		                   ){
			tvProducto.setText("Flokant");
			tvAnadir.setText("");
			tvUnidad.setText("");
			
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * D-pad centre or Enter works like a tap: down shows the pressed drawable, up restores it and
	 * fires the click; other keys return false.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
			int kEvent = event.getAction();
			switch (kEvent) {

			case KeyEvent.ACTION_DOWN:
				v.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.botonestadopresionadofinal));
				break;
			case KeyEvent.ACTION_UP:
				v.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.botontipospiscinasfinal));
				v.performClick();
				break;
			default:
				return false;
			}
			return true;
		}

		return false;

	}

	/**
	 * Consumes down and up so the view's own touch handling does not see them; performClick on up
	 * is how onClick is reached. Other actions return false.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int kEvent = event.getAction();
		boolean retorno;
		retorno = true;
		switch (kEvent) {

		case MotionEvent.ACTION_DOWN:
			v.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.botonestadopresionadofinal));

			break;
		case MotionEvent.ACTION_UP:
			v.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.botontipospiscinasfinal));
			v.performClick();
			break;
		default:
			retorno = false;
			break;
		}

		return retorno;

	}

	/**
	 * The calculate path depends on the product label set by onItemSelected, so the spinners must
	 * be chosen first. The instructions path builds a dialog.
	 */
	@Override
	public void onClick(View v) {

		bandera = true;

		
		if (v == btnCalcular) {
			
			float lts;
			float resultadoLts; 
			
			// A volume that does not parse ends the click silently, leaving the labels as they
			// were.
			try {
				lts = Float.parseFloat(etVolumen.getText().toString());
			} catch (Exception e) {

				return;
			}

			// The placeholder in either spinner shows "Datos Pendientes" instead of an amount.
			if (spProblema.getSelectedItem().toString().equals("Elegir uno") ||

			spGravedad.getSelectedItem().toString().equals("Elegir uno"))
			
			{
				tvAnadir.setText("Datos Pendientes");
				tvUnidad.setText("");
				
			}
			
				
				else {
					
					if(tvProducto.getText().toString().equals("Brillant Diamante")){
						valorproducto = 30;
						
						// Example: a volume of 50000 with factor 30 gives 5 * 30 = 150, so the
						// result is 150.0 ml; 400000 gives 1200, which divided by 1000 is above
						// the threshold, so 1.2 Lts is shown.
						if((((lts/10000)*valorproducto)/1000) > 0.99999999){
							resultadoLts = ((lts/10000)*valorproducto)/1000;
							tvAnadir.setText(String.valueOf(resultadoLts));
							tvUnidad.setText("Lts");
							
						}else{
							
						resultadoLts = (lts/10000)*valorproducto;
						tvAnadir.setText(String.valueOf(resultadoLts));
						tvUnidad.setText("ml");
						}
						
					} //FINBRILLANTDIAMANTE
					
					else if(tvProducto.getText().toString().equals("Brillant")){
						
						// This branch picks its factor from the turbidity text; any other
						// turbidity text falls to the "Datos Pendientes" else below.
						if(spGravedad.getSelectedItem().toString().equals("Corrección (Medianamente Turbia)")){
							valorproducto = 0;
							
							if((((lts/10000)*valorproducto)/1000) > 0.99999999){
								resultadoLts = ((lts/10000)*valorproducto)/1000;
								tvAnadir.setText(String.valueOf(resultadoLts));
								tvUnidad.setText("Lts");
								
							}else{
								
							resultadoLts = (lts/10000)*valorproducto;
							tvAnadir.setText(String.valueOf(resultadoLts));
							tvUnidad.setText("ml");	
							}
						}
						else if(spGravedad.getSelectedItem().toString().equals("Corrección (Muy turbia)")){
							valorproducto = 0;
							
							if((((lts/10000)*valorproducto)/1000) > 0.99999999){
								resultadoLts = ((lts/10000)*valorproducto)/1000;
								tvAnadir.setText(String.valueOf(resultadoLts));
								tvUnidad.setText("Lts");
								
							}else{
								
							resultadoLts = (lts/10000)*valorproducto;
							tvAnadir.setText(String.valueOf(resultadoLts));
							tvUnidad.setText("ml");	
							}
						}
							else{
								tvAnadir.setText("Datos Pendientes");
								tvUnidad.setText("");
							}
						
						
					}//FIN BRILLANT
					else if(tvProducto.getText().toString().equals("Flokant")){
						
						// Either of these two turbidity options uses a factor of 200. Example:
						// volume 50000 gives 5 * 200 = 1000, which divided by 1000 gives 1.0, just
						// above the threshold, so 1.0 Lts is shown.
						if(spGravedad.getSelectedItem().toString().equals("Corrección (Muy turbia)")
								|| spGravedad.getSelectedItem().toString().equals("Corrección (Medianamente Turbia)")){
							valorproducto = 200;
							
							if((((lts/10000)*valorproducto)/1000) > 0.99999999){
								resultadoLts = ((lts/10000)*valorproducto)/1000;
								tvAnadir.setText(String.valueOf(resultadoLts));
								tvUnidad.setText("Lts");
								
							}else{
								
							resultadoLts = (lts/10000)*valorproducto;
							tvAnadir.setText(String.valueOf(resultadoLts));
							tvUnidad.setText("ml");	
							}
						}
							else{
								tvAnadir.setText("Datos Pendientes");
								tvUnidad.setText("");
							}
						
						
					}//FIN FLOKANT
					
					else{
						// A product label with no matching branch, such as the empty one left when
						// correction is chosen without a matching turbidity, ends here.
						tvAnadir.setText("Datos Pendientes");
						tvUnidad.setText("");
					}
					
			}
		}
	
		// Checked separately from the calculate button; bandera goes back to false and a fresh,
		// cancelable dialog is built on each press.
		if (v==btnInstrucciones){
			bandera = false;
			// The dialog is built with the custom style and the shared instructions layout, whose
			// text view receives the instructions text below.
			Mensaje = new Dialog(AjustesQuimicos1_4_2_2.this,R.style.TituloMensaje);
			Mensaje.setContentView(R.layout.mensajeteoria);
			Mensaje.setCancelable(true);

			TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
			TextoMensaje.setText("Intrucciones:\n\n DESINFECCIÓN Y BALANCE QUÍMICO: \n\n 1.De clic en Desinfección y balance químico.\n\n 2.De clic en el parametro que quiere modificar.\n\n 3. El Volúmen puede aparecer por default seleccionado una de las piscinas en la selección de Mis piscinas o puede ser asignado manualmente.\n\n 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición con que cuente (colorímetro, fótometro, electronico...).\n\n 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador certificado.\n\n 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n PROBLEMAS COMUNES:\n\n 1.De clic en Problemas Comunes.\n\n 2.De clic en el síntoma que desea consultar.\n\n 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n 6. Una vez llenos Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia.\n\n\n\n\n\n\n\n\n\n\n\n");
			TextoMensaje.setTextColor(0xff464d5c);
			Mensaje.show();
		}

	}

}
