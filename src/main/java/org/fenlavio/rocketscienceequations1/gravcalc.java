/*
 * Computes the gravitational force between two masses at a given distance as G*m1*m2/r² and shows
 * it rounded to whole newtons in a toast. If any field fails to parse, an error toast is shown
 * instead.
 */
package org.fenlavio.rocketscienceequations1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eric.rocketscienceequations1.R;

public class gravcalc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gravcalc);
    }
    public void calcgravityforce(View view){
        try {
            EditText radiustext = (EditText)findViewById(R.id.radiustextgravcalc);
            EditText mass1text = (EditText)findViewById(R.id.mass1text);
            EditText mass2text = (EditText)findViewById(R.id.mass2text);

            Double radius = Double.valueOf(radiustext.getText().toString());
            Double mass1 = Double.valueOf(mass1text.getText().toString());
            Double mass2 = Double.valueOf(mass2text.getText().toString());

            Double gconstant = 6.67384*(Math.pow(10, -11));
            Double force =  gconstant*(mass1*mass2)/(radius*radius);
            // Rounding to long hides small forces: masses of 1000 and 1000 at a distance of 1 give
            // about 6.7e-5 N, which is shown as 0. Math.round maps Infinity from a zero radius to
            // Long.MAX_VALUE and NaN to 0.
            long finalforce = Math.round(force);

            Toast answer = Toast.makeText(getApplicationContext(),"Force of gravity in newtons: "+finalforce, Toast.LENGTH_LONG);
            answer.show();
        }catch(Exception e){
            Toast error = Toast.makeText(getApplicationContext(),"Please enter a valid set of values", Toast.LENGTH_SHORT);error.show();
        }
    }
}
