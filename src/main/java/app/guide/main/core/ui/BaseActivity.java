package app.guide.main.core.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of every screen. The screens use nothing beyond AppCompatActivity itself.
 */
public class BaseActivity extends AppCompatActivity {
}
