// Stand-in for UMP ConsentForm (shrunken): only its dismissed listener a_2.
package mb;

public interface b_2 {
    interface a_2 {
        void a(e_2 formError);
    }
}
