/*
 * Computes escape velocity from a mass, given as a mantissa and a power of ten, and a radius, then
 * shows the unrounded result in a toast. calculateescape reads the three fields on each call.
 * Every failure, whether from parsing or from the result check, ends in the same error toast.
 */
package org.fenlavio.rocketscienceequations1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eric.rocketscienceequations1.R;

public class escapev extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escapev);
    }
    public void calculateescape(View view){
        try{
            EditText mass1text = (EditText)findViewById(R.id.mass1escapetext);
            EditText massmultipliertext = (EditText)findViewById(R.id.mass2escapetext);
            EditText radiustext = (EditText)findViewById(R.id.radiusescapetext);

            // Double.valueOf throws NumberFormatException for empty or non-numeric text, and the
            // catch turns that into the error toast.
            double mass1 = Double.valueOf(mass1text.getText().toString());
            double massmultiplier = Double.valueOf(massmultipliertext.getText().toString());
            double radius =Double.valueOf(radiustext.getText().toString());

            Double gconstant = 6.67384*(Math.pow(10, -11));
            double massmultiplied = (mass1*Math.pow(10, massmultiplier));
            // Escape velocity: sqrt(2GM / r)
            double twogm = 2*gconstant*massmultiplied;
            // With that mass and a radius of 6.371e6 the result is about 11185 m/s. A zero or
            // negative radius gives Infinity or NaN, which goes to the error toast.
            double finalanswer = Math.sqrt(twogm/radius);
            // Throwing here sends Infinity and NaN to the shared error toast instead of printing
            // them as the speed.
            if(Double.isInfinite(finalanswer)||Double.isNaN(finalanswer)) throw new ArithmeticException();

            Toast answer = Toast.makeText(getApplicationContext(),"Speed in m/s: "+finalanswer, Toast.LENGTH_LONG);
            answer.show();
        }catch(Exception e){
            Toast error = Toast.makeText(getApplicationContext(),"Please enter a valid set of values", Toast.LENGTH_SHORT);error.show();
        }
    }
}
