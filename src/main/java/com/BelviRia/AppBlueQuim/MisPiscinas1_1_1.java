/*
 * Lets the user enter a pool's name, volume, type and notes and save them as a new record through
 * DBHelper. One onClick serves both the save button and the OK button of the message dialog that
 * saving opens. A save attempt builds a Dialog with its outcome and sets borrar. The OK click
 * later reads borrar to choose between just closing the dialog and leaving for
 * ActivityMisPiscinas. The touch and key handlers pick the pressed or normal drawable by which of
 * the two buttons is involved, then call performClick so every press reaches onClick.
 */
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

public class MisPiscinas1_1_1 extends Activity implements View.OnTouchListener, View.OnClickListener, View.OnKeyListener, AdapterView.OnItemSelectedListener {
				
				/**
				 * True only after a successful save; the dialog's OK click reads it to decide
				 * whether to leave this screen.
				 */
				private Boolean borrar;
				private Spinner spTipoPiscina;
				private EditText Piscina;
				private EditText Volumen;
				private EditText Observaciones;
				private Button btnGuardar;
				/**
				 * The dialog shown most recently; onClick replaces it on every save attempt and
				 * dismisses it when its OK button is pressed.
				 */
				private Dialog Mensaje;
				/**
				 * OK button of the current dialog, looked up again for each new dialog so that the
				 * identity checks in the handlers match it.
				 */
				private Button BotonOkMensajePersonalizado;
				
				@Override
				public void onCreate(Bundle savedInstanceState) {
				
					super.onCreate(savedInstanceState);     
				    setContentView(R.layout.mispiscinas1_1_1);   
				    
				    btnGuardar = findViewById(R.id.btnGuardar);
					btnGuardar.setOnClickListener(this);
				    btnGuardar.setOnTouchListener(this);
				    btnGuardar.setOnKeyListener(this);
				    
				    Piscina = findViewById(R.id.etPiscina);
				    Volumen = findViewById(R.id.etVolumen);
				    Observaciones = findViewById(R.id.etObservaciones);
				    
				    spTipoPiscina = findViewById(R.id.spTipoPiscina);
				    spTipoPiscina.setOnItemSelectedListener(this);
				    
				    borrar = false;
				    
				}
				/**
				 * Selections need no handling here because the save reads the spinner's selected
				 * item directly.
				 */
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				}
				

				@Override
				public void onClick(View v) {
					if (v == btnGuardar){
						try 
						{
							// An empty name skips the database and shows the required-name
							// message; a non-empty name goes on to be parsed and stored.
							if(!(Piscina.getText().toString().equals(""))){
								
								Piscina piscinaActual = new Piscina();
								
								DBHelper db = new DBHelper(this);
								
								
								piscinaActual.setNombre(Piscina.getText().toString());
								// An empty or non-numeric volume throws NumberFormatException
								// here, before the insert, and the catch below shows the
								// incorrect-data message instead.
								piscinaActual.setVolumen(Double.parseDouble(Volumen.getText().toString()));
								piscinaActual.setTipo(spTipoPiscina.getSelectedItem().toString());
								piscinaActual.setObservacion(Observaciones.getText().toString());
								
								// An exception from this insert also lands in the catch below,
								// which reports the data as incorrect.
								db.insertPiscina(piscinaActual);  
								
								db.cleanup();
								
							Mensaje = new Dialog(this,R.style.TituloMensaje);
							
							Mensaje.setContentView(R.layout.mensajepersonalizado);  
							
							Mensaje.setCancelable(true);
							
							TextView tvTexto = Mensaje.findViewById(R.id.tvTextoMensajePersonalizado);
							tvTexto.setText("¡Su piscina se ha Guardado con exito!");
							
							BotonOkMensajePersonalizado = Mensaje.findViewById(R.id.btnOkMensajePersonalizado);
							// The OK button is wired to this activity, so its click comes back
							// into onClick and is told apart by identity.
							BotonOkMensajePersonalizado.setOnClickListener(this);
						    BotonOkMensajePersonalizado.setOnTouchListener(this);
						    BotonOkMensajePersonalizado.setOnKeyListener(this);
						    
						    // Set just before the dialog is shown, so its OK click finishes this
						    // screen and opens the pool list.
						    borrar = true;
								
									Mensaje.show();

							}
							else
							{
								Mensaje = new Dialog(this,R.style.TituloMensaje);
								
								Mensaje.setContentView(R.layout.mensajepersonalizado);  
								
								Mensaje.setCancelable(true);
								
								TextView tvTexto = Mensaje.findViewById(R.id.tvTextoMensajePersonalizado);
								tvTexto.setText("No se puede Guardar su piscina:\n\n Es obligatorio introducir el nombre de la piscina.");
								
								BotonOkMensajePersonalizado = Mensaje.findViewById(R.id.btnOkMensajePersonalizado);
								BotonOkMensajePersonalizado.setOnClickListener(this);
							    BotonOkMensajePersonalizado.setOnTouchListener(this);
							    BotonOkMensajePersonalizado.setOnKeyListener(this);
							    
							    borrar = false;
									
										Mensaje.show();
							}
						
							
						} catch (Exception e) {
							// Any exception in the block, from parsing or from the database, shows
							// the same incorrect-data dialog and clears borrar so that OK only
							// closes the dialog.
							Mensaje = new Dialog(this,R.style.TituloMensaje);
							
							Mensaje.setContentView(R.layout.mensajepersonalizado);  
							
							Mensaje.setCancelable(true);
							
							TextView tvTexto = Mensaje.findViewById(R.id.tvTextoMensajePersonalizado);
							tvTexto.setText("No se puede Guardar su Piscina:\n\n Los datos son incorrectos.\n Por favor verifiquelos.");
							
							BotonOkMensajePersonalizado = Mensaje.findViewById(R.id.btnOkMensajePersonalizado);
							BotonOkMensajePersonalizado.setOnClickListener(this);
						    BotonOkMensajePersonalizado.setOnTouchListener(this);
						    BotonOkMensajePersonalizado.setOnKeyListener(this);
						    
						    borrar = false;
								
									Mensaje.show();
						}
					
					}else
						
						if (v == BotonOkMensajePersonalizado){
							if(borrar){
								
								// finish only marks the activity as finishing, so the intent below
								// still starts, and this form leaves the back stack so going back
								// from the list skips it.
								finish();

								Intent intent = new Intent(); 
					        
								intent.setComponent(new ComponentName(this, ActivityMisPiscinas.class));
									startActivity(intent);
								}
							// The dialog is dismissed on both outcomes, after any navigation has
							// been started.
							Mensaje.dismiss();
						}
				}
				public void onFocusChange(View v, boolean hasFocus) {
					
				}
				@Override
				public boolean onKey(View v, int KeyCode, KeyEvent event) {
					boolean Pulsado = true; 
					// Enter and D-pad center are handled for both buttons: the drawable is chosen
					// by which button the view is, and the click fires on key up.
					if (KeyCode == KeyEvent.KEYCODE_ENTER || KeyCode == KeyEvent.KEYCODE_DPAD_CENTER){
						int kEvent = event.getAction();
						
						if(kEvent==KeyEvent.ACTION_DOWN){
							
							if(v==btnGuardar){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonguardarpresionadofinal));}
							if(v==BotonOkMensajePersonalizado){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));}
					

				 		
							return Pulsado;
						}
						else if(kEvent==KeyEvent.ACTION_UP){
							
							if(v==btnGuardar){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonguardarnormalfinal));}	
							if(v==BotonOkMensajePersonalizado){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));}	
								
						v.performClick();
						
						return Pulsado;
						}
					}
					
					
					return false;
				}
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					boolean Pulsado = true; 
					int kEvent = event.getAction();
					
					// Returning true consumes the touch, so the performClick on ACTION_UP is what
					// triggers onClick for either button.
					switch (kEvent){
					
					case MotionEvent.ACTION_DOWN:
					if(v==btnGuardar){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonguardarpresionadofinal));}
			 		if(v==BotonOkMensajePersonalizado){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonestadopresionadofinal));}
					
					break;
					
					case MotionEvent.ACTION_UP:
					
			 		if(v==btnGuardar){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botonguardarnormalfinal));}
			 		if(v==BotonOkMensajePersonalizado){v.setBackgroundDrawable(getResources().getDrawable(R.drawable.botontipospiscinasfinal));}
			 		
			 		v.performClick();
					
					break;
					
					default:
						Pulsado = false;
					
					break;
					
					}
					
					
					return Pulsado;
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
				
}
