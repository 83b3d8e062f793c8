/*
 * Checked exception carrying a numeric error code; the static constants are negative codes, and
 * the no-argument constructor leaves it 0.
 */
package brarino;

public class ResultSetErrorException extends Exception {

	private int errorCode = 0;
	public static int RESULT_ERR_NORESULTSET = -1;
	public static int RESULT_ERR_NOCOLUMN = -2;
	public static int RESULT_ERR_COLUMNNUMBEREXCEED = -3;

	public ResultSetErrorException(){
		super();
	}
	public ResultSetErrorException(String msg,int errorCode){
		super(msg);
		this.errorCode = errorCode ;
	}
	
	public int getErrorCode(){
		return errorCode;
	}	

}
