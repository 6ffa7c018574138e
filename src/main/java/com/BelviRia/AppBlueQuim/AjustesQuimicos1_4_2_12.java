/*
 * Screen that takes a pool volume and free and total chlorine readings, checks them, and computes
 * a ppm amount and a dose for the problem type picked in a spinner. The volume field starts with
 * ActivityMisPiscinas.VolumenDefault. A spinner change re-checks the inputs and blanks the result
 * labels. A press of the calculate button sets the suggested-product label again from the
 * readings, then fills the ppm, dose and unit labels from that label and the spinner text. Touch
 * and key listeners on both buttons swap the button background and pass the release to onClick,
 * which either computes or opens an instructions dialog.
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

public class AjustesQuimicos1_4_2_12 extends Activity implements View.OnTouchListener,
 View.OnKeyListener, View.OnClickListener, AdapterView.OnItemSelectedListener
 {

	private TextView tvProductoSugerido;
	private TextView tvPPMaSubir;
	private TextView tvDosisTotal;
	private TextView tvUnidades;
	private TextView tvPPM;

	private EditText etVolumen;
	private EditText etCloroLibre;
	private EditText etCloroTotal;

	private Spinner spProblema;

	private Button btnCalcular;
	
	private Button btnInstrucciones;
	
	/**
	 * Replaced by a new dialog on each press of the instructions button; only the latest one is
	 * held.
	 */
	private Dialog Mensaje;

	public String VolumenCargado;

	/**
	 * Set to true at the start of every click and back to false when the instructions button is
	 * pressed.
	 */
	public Boolean bandera = false;
	public String valorspProblema = "";
	/**
	 * Product factor used in the dose formula; onItemSelected and onClick set it to 18 for both
	 * problem types, and it keeps its last value between clicks.
	 */
	public float valorproducto = 0;

	/**
	 * Binds every view, routes touch, key and click events of both buttons to this activity, and
	 * listens to the spinner; the volume field is then filled from the static default, so the user
	 * can calculate without typing a volume.
	 */
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajustesquimicos1_4_2_12);

		etVolumen = findViewById(R.id.etVolumen);

		etCloroLibre = findViewById(R.id.etCloroLibre);
		etCloroTotal = findViewById(R.id.etCloroTotal);

		// aqui modifico los textview

		tvProductoSugerido = findViewById(R.id.tvProducto);
		tvPPMaSubir = findViewById(R.id.tvPPMaSubir);
		tvDosisTotal = findViewById(R.id.tvDosisTotal);
		tvUnidades = findViewById(R.id.tvUnidades);
		tvPPM = findViewById(R.id.tvPPM);

		spProblema = findViewById(R.id.spProblema);

		btnCalcular = findViewById(R.id.btnCalcular);
		
		btnInstrucciones=findViewById(R.id.btnInstrucciones);

		btnCalcular.setOnTouchListener(this);
		btnCalcular.setOnClickListener(this);
		btnCalcular.setOnKeyListener(this);
		
		btnInstrucciones.setOnTouchListener(this);
		btnInstrucciones.setOnClickListener(this);
		btnInstrucciones.setOnKeyListener(this);

		spProblema.setOnItemSelectedListener(this);

		// SE COLOCA EL VOLUMEN DESDE LA VARIABLE PUBLICA DE LA ACTIVIDAD
		// INICIAL
		etVolumen.setText(String.valueOf(ActivityMisPiscinas.VolumenDefault));

	}

	



	/**
	 * Called when the spinner is set up and on each later choice. It does not compute a dose; it
	 * only checks the inputs and clears stale results, so the labels are never left showing
	 * numbers for a previous choice.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Text of the chosen spinner item, kept in a public field; the branches below read the
		// spinner again rather than this field.
		valorspProblema = parent.getItemAtPosition(position).toString();

		// All three fields must parse as floats; an empty or non-numeric field throws and lands in
		// the catch, which blanks every result label and stops.
		try {
			float cloroLibre = Float.parseFloat(etCloroLibre.getText()
					.toString());
			float cloroTotal = Float.parseFloat(etCloroTotal.getText()
					.toString());
			// solo se valida que el volumen sea numerico
			Float.parseFloat(etVolumen.getText().toString());

			// Equal readings also fail this test, so a free value equal to the total gets the
			// error text.
			if (cloroTotal > cloroLibre) {
				tvProductoSugerido.setText("Clorant2 Shock");
			} else {
				tvProductoSugerido.setText("Error: Libre > Total");
				tvPPMaSubir.setText("");
				tvDosisTotal.setText("");
				tvUnidades.setText("");
				tvPPM.setText("");
			}
		} catch (Exception e) {
			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("");
			tvDosisTotal.setText("");
			tvUnidades.setText("");
			tvPPM.setText("");

			return;
		}

		// The placeholder item leaves nothing shown; the two checks after it cannot match this
		// text, so the labels stay empty.
		if (spProblema.getSelectedItem().toString().equals("Elegir uno")) {

			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("");
			tvDosisTotal.setText("");
			tvUnidades.setText("");
			tvPPM.setText("");

		} 

		// For either real problem type the labels, the product label included, are cleared here;
		// onClick sets the product label again itself, so a calculation does not depend on what
		// this handler left.
		if (spProblema.getSelectedItem().toString().equals("Corrección")
				&& tvProductoSugerido.getText().toString()
						.equals("Clorant2 Shock")) {
			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("");
			tvDosisTotal.setText("");
			tvUnidades.setText("");
			tvPPM.setText("");
			valorproducto = 18;

		} 
		
		if (spProblema.getSelectedItem().toString().equals("Prevención")
				&& tvProductoSugerido.getText().toString()
						.equals("Clorant2 Shock")) {
			tvProductoSugerido.setText("");
			tvPPMaSubir.setText("");
			tvDosisTotal.setText("");
			tvUnidades.setText("");
			tvPPM.setText("");
			valorproducto = 18;

		} 
		
		

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Lets a D-pad centre or Enter key act like a tap: key down shows the pressed drawable, key up
	 * restores the normal one and fires the click. Other keys return false so the system handles
	 * them.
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
				// Key actions other than down and up, such as repeats, are not consumed.
				return false;
			}
			return true;
		}

		return false;

	}

	/**
	 * Gives both buttons a pressed look on touch. Returning true for down and up consumes them, so
	 * the view's own touch handling does not see them; performClick on up is the path that reaches
	 * onClick.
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
			// Moves and other actions are not consumed and fall through to the view's default
			// handling.
			retorno = false;
			break;
		}

		return retorno;

	}

	/**
	 * Handles both buttons by identity. The calculate path parses the inputs, sets the product
	 * label from the chlorine comparison, then picks the formula from the spinner text.
	 */
	public void onClick(View v) {

		bandera = true;

		if (btnCalcular == v) {

			float cloroLibre = 0;
			float cloroTotal = 0;

			float volumeninterno = 0;
			

			float ppmradicales = 0;
			float dosisradicales = 0;

			// Any parse failure shows "Datos pendientes" in the ppm and dose labels and returns
			// before any formula runs.
			try {
				cloroLibre = Float.parseFloat(etCloroLibre.getText()
						.toString());
				cloroTotal = Float.parseFloat(etCloroTotal.getText()
						.toString());
				volumeninterno = Float.parseFloat(etVolumen.getText().toString());	

				// Only a total above free chlorine sets the product label that the branches below
				// require; otherwise they compute ppm but show nothing more.
				if (cloroTotal > cloroLibre) {
					tvProductoSugerido.setText("Clorant2 Shock");
				} else {
					tvProductoSugerido.setText("Error: Libre > Total");
					tvPPMaSubir.setText("");
					tvDosisTotal.setText("");
					tvUnidades.setText("");
					tvPPM.setText("");
				}
				
			} catch (Exception e) {
			
				
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal .setText("Datos pendientes");
				tvUnidades .setText("");
				tvPPM .setText("");
				
				return;
			}

			if (spProblema.getSelectedItem().toString().equals("Elegir uno")  ) {
				tvProductoSugerido.setText("");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal .setText("Datos pendientes");
				tvUnidades .setText("");
				tvPPM .setText("");
			}
			
			
			else {
			
				
				
			
			// Logica de los problemas

			if (spProblema.getSelectedItem().toString().equals("Corrección")) {

				// Example: free 1 and total 2 give (2 - 1) * 10 - 1 = 9 ppm. A free reading high
				// enough relative to the gap makes this zero or negative, which the check below
				// turns into "Datos Erroneos".
				ppmradicales = ((cloroTotal - cloroLibre) * 10) - cloroLibre; 

				if (tvProductoSugerido.getText().toString()
						.equals("Clorant2 Shock")) {

					valorproducto = 18;

					float conversionvalor = ((volumeninterno / 10000) * valorproducto)
							* ppmradicales;

					// The unit is chosen from the size of the raw product. Example: 50000 volume
					// and 9 ppm give 5 * 18 * 9 = 810, shown as 810.0 grs; 100000 gives 1620,
					// above 1000, so the next line divides it to 1.62 Kgs.
					if (conversionvalor > 1000) {

						dosisradicales = ((volumeninterno / 10000)
								* valorproducto * ppmradicales) / 1000;

						if (dosisradicales <= 0 || ppmradicales <= 0) { //reviso q el resultado del calculo sean valores validos y no sea negativos

							tvProductoSugerido.setText("Datos Erroneos");
							tvPPMaSubir.setText("");
							tvDosisTotal.setText("");
							tvUnidades.setText("");
							tvPPM.setText("");
							
						} else {

							tvPPMaSubir.setText(String.valueOf(ppmradicales));
							tvPPM.setText("ppm");
							tvDosisTotal.setText(String.valueOf(dosisradicales));
							tvUnidades.setText("Kgs");

						}

					} else {

						// At or below 1000 the raw product is shown as it is, in grams.
						dosisradicales = (volumeninterno / 10000)
								* valorproducto * ppmradicales;

						if (dosisradicales <= 0 || ppmradicales <= 0) {

							tvProductoSugerido.setText("Datos Erroneos");
							tvPPMaSubir.setText("");
							tvDosisTotal.setText("");
							tvUnidades.setText("");
							tvPPM.setText("");
							
						} else {

							tvPPMaSubir.setText(String.valueOf(ppmradicales));
							tvPPM.setText("ppm");
							tvDosisTotal.setText(String.valueOf(dosisradicales));
							tvUnidades.setText("grs");

						}

					}

				}

			} else if (spProblema.getSelectedItem().toString()
					.equals("Prevención")) {

				// Same ppm formula as the other problem type, split into two steps; the dose and
				// unit logic that follows is also the same.
				ppmradicales = ((cloroTotal - cloroLibre) * 10);
				ppmradicales = ppmradicales - cloroLibre;

				if (tvProductoSugerido.getText().toString()
						.equals("Clorant2 Shock")) {

					valorproducto = 18;

					float conversionvalor = ((volumeninterno / 10000) * valorproducto)
							* ppmradicales;

					if (conversionvalor > 1000) {

						dosisradicales = ((volumeninterno / 10000)
								* valorproducto * ppmradicales) / 1000;

						if (dosisradicales <= 0 || ppmradicales <= 0) {

							tvProductoSugerido.setText("Datos Erroneos");
							tvPPMaSubir.setText("");
							tvDosisTotal.setText("");
							tvUnidades.setText("");
							tvPPM.setText("");
							
						} else {

							tvPPMaSubir.setText(String.valueOf(ppmradicales));
							tvPPM.setText("ppm");
							tvDosisTotal.setText(String.valueOf(dosisradicales));
							tvUnidades.setText("Kgs");

						}

					} else {

						dosisradicales = (volumeninterno / 10000)
								* valorproducto * ppmradicales;

						if (dosisradicales <= 0 || ppmradicales <= 0) {

							tvProductoSugerido.setText("Datos Erroneos");
							tvPPMaSubir.setText("");
							tvDosisTotal.setText("");
							tvUnidades.setText("");
							tvPPM.setText("");

						} else {

							tvPPMaSubir.setText(String.valueOf(ppmradicales));
							tvPPM.setText("ppm");
							tvDosisTotal.setText(String.valueOf(dosisradicales));
							tvUnidades.setText("grs");

						}

					}

				}

			}
		
			else {
				// Reached when the spinner text is neither placeholder nor one of the two problem
				// types.
				tvProductoSugerido.setText("Datos Erroneos");
				tvPPMaSubir.setText("Datos pendientes");
				tvDosisTotal.setText("Datos pendientes");
				tvUnidades.setText("");
				tvPPM.setText("");				
			}

		}
			
		}
		
		// Not an else of the calculate branch; the identity test keeps the two paths apart.
		// bandera is reset here and a new dialog is built on each press.
		if (v == btnInstrucciones) {
			bandera = false;
			// Uses the custom style for the dialog window; setCancelable(true) lets back and
			// outside taps dismiss it.
			Mensaje = new Dialog(AjustesQuimicos1_4_2_12.this,R.style.TituloMensaje);
			Mensaje.setContentView(R.layout.mensajeteoria);
			Mensaje.setCancelable(true);

			TextView TextoMensaje = Mensaje.findViewById(R.id.txtMensaje);
			TextoMensaje.setText("Intrucciones:\n\n DESINFECCIÓN Y BALANCE QUÍMICO: \n\n 1.De clic en Desinfección y balance químico.\n\n 2.De clic en el parametro que quiere modificar.\n\n 3. El Volúmen puede aparecer por default seleccionado una de las piscinas en la selección de Mis piscinas o puede ser asignado manualmente.\n\n 4. En Parametro Actual escriba la lectura correspondiente que obtuvo de su equipo de medición con que cuente (colorímetro, fótometro, electronico...).\n\n 5. En Parametro Deseado escriba el parámetro al que desea llegar en base al Diagnóstico General que realizó de su piscina(desde el Menú Principal) o a su conocimiento si es un operador certificado.\n\n 6.De clic en el Botón Azul al fondo de la pantalla para definir el producto y la cantidad que se sugiere utilizar.\n\n\n PROBLEMAS COMUNES:\n\n 1.De clic en Problemas Comunes.\n\n 2.De clic en el síntoma que desea consultar.\n\n 3. Lea la definición del problema y si concuerda con el suyo continúe.\n\n 4.El Volumen puede aparecer por default seleccionando una de las piscinas en la sección de Mis Piscinas o puede ser asignado manualmente.\n\n 5. En la mayoría de los sintomas solicitara 1 ó 2 detalles más del problema mediante una lista de opciones, puede elegir opciones dando clic en el recuadro correspondiente y dando clic en lo que corresponda.\n\n 6. Una vez llenos Todos los campos, dé clic en el botón azul de abajo de la pantalla para obtener una sugerencia.\n\n\n\n\n\n\n\n\n\n\n\n");
			TextoMensaje.setTextColor(0xff464d5c);
			Mensaje.show();
		}

	}


}
