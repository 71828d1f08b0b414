/*
 * Stand-in for the support library's Fragment, which no registry here serves: it hands on to the
 * platform's Fragment, which has the getContext, startActivity and onCreateView that the game uses.
 */
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this one subclasses the platform's Fragment.
 */
public class Fragment extends android.app.Fragment {
}
