package app.network;

/** An exception of the service layer; callers only test for it (error messages). */
public class ApiException extends Exception {
}
