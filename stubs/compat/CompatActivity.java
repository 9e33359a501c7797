// Stand-in for AppCompatActivity under the name the app's base activity extends.
package compat;

public class CompatActivity extends j.j_2 {
}
