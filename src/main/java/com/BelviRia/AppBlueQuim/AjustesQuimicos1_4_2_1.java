/*
 * Suggests an algae product and dose for a pool from a colour spinner, a severity spinner and a
 * volume field. When either spinner changes, onItemSelected writes a product label into tvProducto
 * and clears the old amount. When the calculate button is clicked, onClick reads that label back,
 * together with the severity, to pick a factor and compute the dose. The label is therefore the
 * state the calculation depends on, and a dose appears once a selection has set it. Touch and key
 * listeners repaint both buttons and forward to onClick through performClick; the other button
 * opens an instructions dialog.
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

/**
 * One instance listens to both buttons and both spinners, so onClick tells the source apart by
 * comparing the view with the button fields.
 */
public class AjustesQuimicos1_4_2_1 extends Activity implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener, AdapterView.OnItemSelectedListener{

	//Opciones del menu
	private EditText etVolumen;
	private TextView tvCantidadAnadir;
	private TextView tvProducto;
	private TextView tvUnidad;
	private Spinner spColorAlga;
	private Spinner spGravedad;
	private Button btnCalcular;
	private Button btnInstrucciones;
	/**
	 * A new dialog is assigned here on each instructions click, so only the latest one is held.
	 */
	private Dialog Mensaje;
	public String VolumenCargado; 
	
	
	/**
	 * Set to true at the start of every click and put back to false when the instructions button
	 * is the source.
	 */
	public Boolean bandera = false;
	public String valorspColorAlga = "";
	public String valorspGravedadAlga = "";
	/**
	 * Factor per 10,000 units of volume for the chosen product; onClick overwrites it with 30, 500
	 * or 800 before each dose is computed.
	 */
	public float valorproducto = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajustesquimicos1_4_2_1);

        //Asignar cada opción 
        etVolumen = findViewById(R.id.etVolumen);
        tvCantidadAnadir = findViewById(R.id.tvCantidadAnadir);
        tvProducto = findViewById(R.id.tvProducto);
        tvUnidad = findViewById(R.id.tvUnidades);
        spColorAlga = findViewById(R.id.spColorAlga);
        spGravedad = findViewById(R.id.spGravedadAlga);
        btnCalcular = findViewById(R.id.btnCalcular);
        btnInstrucciones = findViewById(R.id.btnInstrucciones);
        //Asignar Listeners
        btnCalcular.setOnClickListener(this);
        // Each button gets click, key and touch listeners; the key and touch handlers end in
        // performClick, which lands back in onClick.
        btnCalcular.setOnKeyListener(this);
        btnCalcular.setOnTouchListener(this);
        btnInstrucciones.setOnClickListener(this);
        btnInstrucciones.setOnKeyListener(this);
        btnInstrucciones.setOnTouchListener(this);
        spColorAlga.setOnItemSelectedListener(this);
        spGravedad.setOnItemSelectedListener(this);
        //Cargar volumen indicado en menu principal do MisPiscinas.java
        etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Both fields take the item of whichever spinner fired, so they hold the same text; the
		// branches below read each spinner's current selection directly.
		valorspColorAlga = parent.getItemAtPosition(position).toString();
		valorspGravedadAlga = parent.getItemAtPosition(position).toString();
		// Severity is checked first, so the prevention product wins over any colour; every branch
		// also clears the old amount and unit so they are not shown next to a new product.
		if (spGravedad.getSelectedItem().toString().equals("Prevención")){
			tvProducto.setText("Brillant Diamante");
			tvCantidadAnadir.setText("");
			tvUnidad.setText("");
		}
		else if (spColorAlga.getSelectedItem().toString().equals("Negra")){
			tvProducto.setText("Algant Negro");
			tvCantidadAnadir.setText("");
			tvUnidad.setText("");
		}
		else if (spColorAlga.getSelectedItem().toString().equals("Verde") || spColorAlga.getSelectedItem().toString().equals("Amarilla mostaza")){
			tvProducto.setText("Algant");
			tvCantidadAnadir.setText("");
			tvUnidad.setText("");
		}
		else if (spColorAlga.getSelectedItem().toString().equals("Elegir color")){
			tvProducto.setText("");
			tvCantidadAnadir.setText("");
			tvUnidad.setText("");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	/**
	 * Treats Enter and D-pad centre like a touch: pressed background on key down, normal
	 * background and a click on key up. Other keys return false so default handling continues.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if ((keyCode==KeyEvent.KEYCODE_ENTER) || (keyCode==KeyEvent.KEYCODE_DPAD_CENTER))
		{
			int kEvent = event.getAction(); 
			switch (kEvent)
			{
			case KeyEvent.ACTION_UP:
				v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botontipospiscinasfinal)); //Establecer el color para el estado normal del botón.
				v.performClick();
				return true;
			case KeyEvent.ACTION_DOWN:
				v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botonestadopresionadofinal)); //Establecer el color para el estado presionado del botón.
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for ACTION_DOWN keeps the gesture coming to this listener, so ACTION_UP
		// arrives. Because the listener consumes the events, the view's own click detection does
		// not run, and performClick on ACTION_UP is what reaches onClick.
		int kEvent = event.getAction(); 
		final boolean retorno;
		switch (kEvent)
		{
		case MotionEvent.ACTION_UP:
			v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botontipospiscinasfinal)); //Establecer el color para el estado normal del botón.
			v.performClick();
			retorno = true;
			break;
		case MotionEvent.ACTION_DOWN:
			v.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.botonestadopresionadofinal)); //Establecer el color para el estado presionado del botón.
			retorno = true;
			break;
		default:
			retorno = false;
			break;
		}
		return retorno;
	}

	@Override
	public void onClick(View v) {
		
		bandera = true;
		
		if (v == btnCalcular){
			float volumen;
			try {
				// Any parse failure, including an empty field, returns at once and leaves the
				// previous result on screen without a message.
				volumen = Float.parseFloat(etVolumen.getText().toString());
			} catch (Exception e) {
				return;
			}
			// Either placeholder choice stops the calculation before any product branch is tried.
			if (spColorAlga.getSelectedItem().toString().equals("Elegir color") || spGravedad.getSelectedItem().toString().equals("Elegir uno")){
				tvCantidadAnadir.setText("Datos Pendientes");
				tvUnidad.setText("");
			}
			else{
				float resultado;
				// The product is read from the label that onItemSelected wrote, not from the
				// colour spinner.
				if (tvProducto.getText().toString().equals("Brillant Diamante")){
					valorproducto = 30;
					// The amount in ml is volume/10000 × factor, and once it reaches about 1000 ml
					// it is shown in litres. Example: volume 50000 gives 5 × 30 = 150; 0.15 is
					// below the threshold, so the screen shows 150.0 ml. Volume 400000 gives 1200,
					// so it shows 1.2 Lts.
					if ((((volumen/10000)*valorproducto)/1000)>0.99999999){ //caso milecimas
						resultado = (((volumen/10000)*valorproducto)/1000);
						tvCantidadAnadir.setText(String.valueOf(resultado));
						tvUnidad.setText("Lts");
					}
					else{
						resultado = (((volumen/10000)*valorproducto));
						tvCantidadAnadir.setText(String.valueOf(resultado));
						tvUnidad.setText("ml");
					}
				}
				else if (tvProducto.getText().toString().equals("Algant")){
					// Severity picks the factor: 500 for little algae and 800 for a lot. Example:
					// volume 50000 gives 2500 ml, shown as 2.5 Lts, or 4000 ml, shown as 4.0 Lts.
					if (spGravedad.getSelectedItem().toString().equals("Corrección (poca alga)")){
						valorproducto = 500;
						if ((((volumen/10000)*valorproducto)/1000)>0.99999999){ //caso milecimas
							resultado = (((volumen/10000)*valorproducto)/1000);
							tvCantidadAnadir.setText(String.valueOf(resultado));
							tvUnidad.setText("Lts");
						}
						else{
							resultado = (((volumen/10000)*valorproducto));
							tvCantidadAnadir.setText(String.valueOf(resultado));
							tvUnidad.setText("ml");
						}
					}
					else if (spGravedad.getSelectedItem().toString().equals("Corrección (mucha alga)")){
						valorproducto = 800;
						if ((((volumen/10000)*valorproducto)/1000)>0.99999999){ //caso milecimas
							resultado = (((volumen/10000)*valorproducto)/1000);
							tvCantidadAnadir.setText(String.valueOf(resultado));
							tvUnidad.setText("Lts");
						}
						else{
							resultado = (((volumen/10000)*valorproducto));
							tvCantidadAnadir.setText(String.valueOf(resultado));
							tvUnidad.setText("ml");
						}
					}
					else{
						tvCantidadAnadir.setText("Datos Pendientes");
						tvUnidad.setText("");
					}
				}
				else if (tvProducto.getText().toString().equals("Algant Negro")){
					// This product has a factor only for the little-algae severity; any other
					// severity falls to the pending text below.
					if (spGravedad.getSelectedItem().toString().equals("Corrección (poca alga)")){
						valorproducto = 800;
						if ((((volumen/10000)*valorproducto)/1000)>0.99999999){ //caso milecimas
							resultado = (((volumen/10000)*valorproducto)/1000);
							tvCantidadAnadir.setText(String.valueOf(resultado));
							tvUnidad.setText("Lts");
						}
						else{
							resultado = (((volumen/10000)*valorproducto));
							tvCantidadAnadir.setText(String.valueOf(resultado));
							tvUnidad.setText("ml");
						}
					}
					else{
						tvCantidadAnadir.setText("Datos Pendientes");
						tvUnidad.setText("");
					}
				}
				else{
					// Reached when tvProducto is empty or holds text none of the branches above
					// test for.
					tvCantidadAnadir.setText("Datos Pendientes");
					tvUnidad.setText("");
				}
			}
		}
		
		//Mensaje de instrucciones
		if (v == btnInstrucciones)
		{
			bandera = false;
			
			// Built fresh on each tap from the shared message layout; setCancelable(true) lets the
			// back key dismiss it.
			Mensaje = new Dialog(this,R.style.TituloMensaje);
	   	 	Mensaje.setContentView(R.layout.mensajeteoria);
	   	 	Mensaje.setCancelable(true);
	   	 	TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
	   	 	TextoMensaje.setText("Intrucciones:\n\n DESINFECCIÓN Y BALANCE QUÍMICO: \n\n 1.De clic en Desinfección y balance químico.\n\n 2.De clic en el parametro que quiere modificar.\n\n 3. El Volúmen puede aparecer por default seleccionado una de las piscinas en la selección de Mis piscinas o puede ser asignado manualmente.\n\n 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición con que cuente (colorímetro, fótometro, electronico...).\n\n 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador certificado.\n\n 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n PROBLEMAS COMUNES:\n\n 1.De clic en Problemas Comunes.\n\n 2.De clic en el síntoma que desea consultar.\n\n 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n 6. Una vez llenos Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia.\n\n\n\n\n\n\n\n\n\n\n\n");
	   	 	// Opaque ARGB colour for the message text.
	   	 	TextoMensaje.setTextColor(0xFF464D5C);
	   	 	Mensaje.show();
		}
	}
	
	
}
