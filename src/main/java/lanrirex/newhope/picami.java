package lanrirex.newhope;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class picami extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No handlers; the test expects the layout's first child to read the verified text.
        setContentView(R.layout.picami);
    }
}
