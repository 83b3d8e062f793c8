/*
 * Checked exception carrying a numeric server error code, negative in every constant here, and 0
 * from the no-argument constructor.
 */
package brarino;

public class ServerErrorException extends Exception {

	private int errorCode = 0;
	public static int SERVER_ERR_CONNECT = -1;
	public static int SERVER_ERR_ECICALL = -2;
	public static int SERVER_ERR_IOEXCEPTION = -30000;

	public ServerErrorException(){
		super();
	}
	public ServerErrorException(String msg,int errCode){
		super(msg);
		errorCode = errCode ;
	}
	
	public int getErrorCode(){
		return this.errorCode;
	}	

}
