/*
 * Shows the activity_tableau1 layout and makes its play view act as a back button, whose tap calls
 * onBackPressed to leave this screen for the one that opened it.
 */
package slot.Ugga.Bugga;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Tableau1 extends AppCompatActivity {
       TextView play;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableau1);
        play=findViewById(R.id.play);
       play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
