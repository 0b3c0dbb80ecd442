package ir.tapsell.plus;

/** Stand-in for the ad service's SDK (not the real one): the answer to an ad request. */
public abstract class AdRequestCallback {
    public abstract void error(String message);
}
