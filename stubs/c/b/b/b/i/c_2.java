// Stand-in for the Play services tasks OnCompleteListener (obfuscated c.b.b.b.i.c_2).
package c.b.b.b.i;

/**
 * Hears that a task has finished.
 */
public interface c_2<T> {

    void a(h<T> task);
}
