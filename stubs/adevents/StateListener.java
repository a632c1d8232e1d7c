// Stand-in for the ads SDK's ad state listener (loaded, failed with a code, opened, closed, ...).
package adevents;

public interface StateListener {
    void U(int code);

    void V2();

    void b2();

    void g1();

    void j();

    void p3();
}
