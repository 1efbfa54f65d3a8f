/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import android.os.RemoteException;

import b.b.b.a.c.b_2;

/**
 * The ads service that the setting manager talks to across a binder, so each call may throw
 * RemoteException; it takes each call and does nothing.
 */
public class cj2 {
    public void O1(lk2.a_2 statusListener) throws RemoteException {
    }

    public void Y1(ua adapterCreator) throws RemoteException {
    }

    public void F0() throws RemoteException {
    }

    public void i7(String appId, b_2<?> initTask) throws RemoteException {
    }

    public void Q6(gl2 requestConfiguration) throws RemoteException {
    }
}
