/*
 * Declares the constants and operations of a client for calling server programs: connecting,
 * calling with or without commit, rolling back, reading and writing named values, and building or
 * reading result sets. Server-side failures are thrown as ServerErrorException and result-set
 * access failures as ResultSetErrorException. The buffer sizes are derived from one another.
 */
package brarino;

public interface AppDefinition {

	int BUF_SIZE                  = 32000;
	int ROW_SIZE                  = 8000;
	/**
	 * Buffer size less one row: 32000 - 8000 = 24000.
	 */
	int WARN_SIZE                 = BUF_SIZE-ROW_SIZE;
	/**
	 * 32000 - 4000 = 28000.
	 */
	int BLOCK_SIZE                = BUF_SIZE-4000;
	/**
	 * Percent-encoded forms of the characters held by the matching C-suffixed constants below,
	 * e.g. %25 for %.
	 */
	String percentSymbol = "%25";
	String equalSymbol = "%3D";
	String andSymbol = "%26";
	String CommaSymbol = "%2C";	
	
	String percentSymbolC = "%";
	String equalSymbolC = "=";
	String andSymbolC = "&";
	String CommaSymbolC = ",";

	void	BeginWrite ();

	void	Commit () throws ServerErrorException;

	void	CallProgram(String progName) throws ServerErrorException;
	
	void	CallProgramAndCommit(String progName) throws ServerErrorException;

	void	CallProgramDSync(String progName) throws ServerErrorException ;
	
	void	CallProgramDSyncAndCommit(String progName) throws ServerErrorException ;

	void	ConnectServer(String server,String username,String password) throws ServerErrorException;
	
	void	ConnectServerX(String jgate,String jgateport,String clientSecurity,String serverSecurity,String serverName,String userid,String password) throws ServerErrorException;
	
	void	DelKey(String key);

	void	DisConnect() throws ServerErrorException;

	int	GetCommLen ();
    
    int GetReply() throws ServerErrorException;

	String	GetValue(String name);

	void	RollBack() throws ServerErrorException;

	void	RsAddRow();

	void	RsCreate(int columnNum);

	void	RsFetchRow() throws ServerErrorException;

	String	RsGetCol(int columnSequence) throws ResultSetErrorException;

	int	RsGetColNum();

	int	RsGetRowNum();

	void	RsOpen() throws ResultSetErrorException;

	void	RsSaveRow() throws ServerErrorException;
	
	void	RsSetCol(int columnSequence,String columnValue) throws ResultSetErrorException ;
	
	void	RsSetColNameList(String[] columnNameList) throws ResultSetErrorException;

	void	SetValue(String name,String value);
    
}
