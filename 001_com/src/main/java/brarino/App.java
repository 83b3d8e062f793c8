/*
 * Drives ECI program calls over a JavaGateway connection and keeps the commarea as the string
 * pComm, a run of &-separated key=value pairs that SetValue, GetValue and DelKey edit, that each
 * call sends, and that the server's reply then replaces. Connect methods open or share the
 * gateway. The CallProgram variants flow a request in several unit-of-work modes, and extended
 * units are ended by Commit or RollBack, which reuse the stored LUW token and call type. On top of
 * the commarea sits a comma-separated result set: writers use RsCreate, RsAddRow, RsSetCol and
 * RsSaveRow, spilling full blocks to the server, and SetCaBeforeCall folds the pending state in
 * before each public call. Readers use RsOpen, RsFetchRow and RsGetCol, pulling further blocks by
 * number, while SetUploadBlk and LoadBlock move raw byte arrays through the same block calls.
 */
package brarino;

import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.JavaGateway;

/**
 * One instance holds one commarea, one result-set cursor and one LUW token, so interleaving
 * unrelated calls on the same object mixes their state; ConnectAs lets several instances share a
 * single gateway instead.
 */
public class App implements AppDefinition, java.io.Serializable
{

   /**
    * Resets writer state like EcInit but leaves EciLuwToken and EciCallSyncType alone, so an
    * extended unit of work opened earlier can still be committed after it.
    */
   public void BeginWrite()
   {
      pComm0 = "";
      pComm = "";
      strRowVal = "";
      this.RsColNum = 0;
      this.RsRowNum = 0;
      this.BlockSize = 0;
      this.BlockNum = 0;
      this.RsBlkCli1 = 0;
      this.RsBlkCli = 0;
      this.SysId = "";
      this.TableState = false;
      // Set after the commarea is cleared, so the fresh commarea starts with this single _CA pair.
      this.SetValue("_CA", "2.2");
   }

   //This method is used to set the time out value for calling
   //the ECI module.
   public void SetEciTimeOut(short TimeOut)
   {
      this.EciTimeOut = TimeOut;
   }

   /**
    * A non-null id makes every call method send it as Transid, and the program calls also switch
    * their call type; null restores the plain call types.
    */
   public void SetTransId(String transid)
   {
      this.Trans = transid;   
   }

   /**
    * Runs before each public program call to finish a result set that is still being written, so
    * that all rows, the row count and the table list reach the server.
    */
   void SetCaBeforeCall() throws ServerErrorException
   {
      // Non-zero only after RsSaveRow has overflowed at least once: the first block is parked in
      // pComm0 and the rows written since are still in pComm, so they go out now as the last
      // block.
      if (this.RsBlkCli1 != 0)
      {
         this.CliRsCall();
         // Read from the block reply before pComm is overwritten, because restoring pComm0 on the
         // next line discards that reply.
         String savedTsq = this.GetValue("_TSQ_");
         String savedSysId = this.GetValue("_SYSID_");
         pComm = pComm0;
         this.RsBlkCli1 = 0;
         this.SetValue("_TSQ_", savedTsq);
         this.SetValue("_SYSID_", savedSysId);
         // The parked first block holds the row count from the moment it was parked, since later
         // RsAddRow calls wrote _RC into the newer block, so the final count is written again.
         this.SetValue("_RC", String.valueOf(this.RsRowNum));
      }

      // RsNewTable(0) closes the current table segment without starting a new one; e.g. after
      // RsCreate(3) and two rows TableLst becomes "3:2;" and goes out as _TL.
      if (this.RsRowNum != 0)
      {
         this.RsNewTable(0);
         // _TL is written only when at least one segment was recorded, so a result set with no
         // rows sends no table list.
         if (! (this.TableLst.equals("")))
         {
            this.SetValue("_TL", this.TableLst);
         } 
      }
        
   }

   /**
    * Cics_Rc is checked before getRc(), so when both are non-zero the exception carries the CICS
    * code and its text.
    */
   private void CheckRc(ECIRequest eciRequest) throws ServerErrorException
   {
      int rt_code = 0;
      rt_code = eciRequest.Cics_Rc;
      if (rt_code != 0)
      {
         throw new ServerErrorException(eciRequest.getCicsRcString(), rt_code);
      }
      
      rt_code = eciRequest.getRc();
      if ( rt_code != 0)
      {
         throw new ServerErrorException(eciRequest.getRcString(), rt_code);
      }
      
   }
   
   /**
    * Calls a program inside an extended unit of work: extend mode 1 with the stored token joins
    * the open unit, or opens one when the token is 0, and the returned token is kept for Commit or
    * RollBack.
    */
   public void CallProgram(String ProgramName) throws  ServerErrorException
   {

      // Remembered because Commit and RollBack send their request with this same call type.
      EciCallSyncType = ECIRequest.ECI_SYNC;
      // Must run before ConvertStringToByteCommarea, because it rewrites pComm and may itself send
      // blocks to the server.
      SetCaBeforeCall();
      try
      {
         // Without a connection no request is sent and pComm stays as SetCaBeforeCall left it,
         // with no error raised.
         if (jgaConnection != null)
         {
            // Create an ECI request object...
            ECIRequest eciRequest = new ECIRequest(this.Server,
               this.UserID,
               this.PassWd,
               ProgramName,
               this.ConvertStringToByteCommarea(),
               1,
               EciLuwToken);

            // Specify that commarea in/out parameters are used, and specify the
            // length of commarea
            eciRequest.Call_Type = ECIRequest.ECI_SYNC;
            // The whole BUF_SIZE buffer is sent, with zero bytes after the string, and the same
            // length is offered for the reply.
            eciRequest.Commarea_Length = BUF_SIZE;

            // Set ECI time-out value
            eciRequest.setECITimeout(
               this.EciTimeOut
               );

            // Set Cics_Rc to zero (all Requests)
            eciRequest.Cics_Rc = 0;

            if ( this.Trans != null )
            {
               // A transaction id needs a different call type.
               eciRequest.Transid = this.Trans ;
               // Whenever a transaction id is set, the call type becomes 12, but EciCallSyncType
               // stays ECI_SYNC, so Commit and RollBack do not use 12.
               eciRequest.Call_Type = 12;
            }

            // Send the flow...
            jgaConnection.flow(eciRequest);
            // Throws before the reply is converted, so on error pComm still holds the request and
            // the LUW token is not updated.
            CheckRc(eciRequest);
            // The reply replaces pComm wholesale; later GetValue calls read the server's output,
            // not the request.
            this.ConvertByteToStringCommarea(eciRequest.Commarea);
            // Recorded so that Commit, RollBack, the GetReply methods and the internal block calls
            // target the program called last.
            PrgName = ProgramName;
            DisplayMsg(eciRequest.getCicsRcString());
            
            //record LUW TOKEN
            this.EciLuwToken = eciRequest.Luw_Token;
         }
         return;
      }

      catch (java.io.IOException e)
      {
         // Display message to user
         DisplayMsg("ERROR : " + e);

         // UnsupportedEncodingException from the commarea conversion is an IOException, so a bad
         // cicsServerEncoding also ends here as SERVER_ERR_IOEXCEPTION.
         throw new ServerErrorException(e.getMessage(),
            ServerErrorException.SERVER_ERR_IOEXCEPTION);
      }

   } //public void CallProgram(String ProgramName) throws ServerErrorException

   /**
    * Self-contained call: ECI_NO_EXTEND with ECI_LUW_NEW, and the returned token is not stored, so
    * no Commit or RollBack follows it.
    */
   public void CallProgramAndCommit(String ProgramName) throws  ServerErrorException
   {
      EciCallSyncType = ECIRequest.ECI_SYNC;
      SetCaBeforeCall();
      try
      {
         if (jgaConnection != null)
         {
            // Create an ECI request object...
            ECIRequest eciRequest = new ECIRequest(this.Server,
               this.UserID,
               this.PassWd,
               ProgramName,
               this.ConvertStringToByteCommarea(),
               ECIRequest.ECI_NO_EXTEND,
               ECIRequest.ECI_LUW_NEW);

            // Specify that commarea in/out parameters are used, and specify the
            // length of commarea
            eciRequest.Call_Type = ECIRequest.ECI_SYNC;
            eciRequest.Commarea_Length = BUF_SIZE;

            // Set ECI time-out value
            eciRequest.setECITimeout(
               this.EciTimeOut
               );

            // Set Cics_Rc to zero (all Requests)
            eciRequest.Cics_Rc = 0;

            if ( this.Trans != null )
            {
               // A transaction id needs a different call type.
               eciRequest.Transid = this.Trans ;
               eciRequest.Call_Type = 12;
            }

            // Send the flow...
            jgaConnection.flow(eciRequest);
            CheckRc(eciRequest);
            this.ConvertByteToStringCommarea(eciRequest.Commarea);
            PrgName = ProgramName;
            DisplayMsg(eciRequest.getCicsRcString());
            // Kept for the follow-up block requests in RsFetchRow, RsClose and LoadBlock, which
            // add _SYSID only when SysId is non-empty.
            this.SysId = this.GetValue("_SYSID");
            // "ISC0" is treated like no system id, which keeps _SYSID off those block requests.
            if ((SysId.equals("ISC0"))) SysId = "";

         }
         return;
      }

      catch (java.io.IOException e)
      {
         // Display message to user
         DisplayMsg("ERROR : " + e);

         throw new ServerErrorException(e.getMessage(),
            ServerErrorException.SERVER_ERR_IOEXCEPTION);
      }

   } //public void CallProgramAndCommit(String ProgramName) throws ServerErrorException

   /**
    * Unknown names are ignored without error, and names match case-sensitively.
    */
   public void SetProperty(String Name,String Value)
   {
      if (Name.equals("Trans"))
      {
         this.Trans = Value;
      }
      else if (Name.equals("Server"))
      {
         this.Server = Value;
      }
      else if (Name.equals("UserID"))
      {
         this.UserID = Value;
      }
      else if (Name.equals("PassWd"))
      {
         this.PassWd = Value;
      }
      else if (Name.equals("PrgName"))
      {
         this.PrgName = Value;
      }
      else if (Name.equals("EciTimeOut"))
      {
         // Parsed as int and then narrowed, so 40000 becomes -25536; a non-numeric value throws
         // NumberFormatException.
         this.EciTimeOut = (short)Integer.parseInt(Value);
      }
   }

   /**
    * Internal block call used by CliRsCall, RsFetchRow, RsClose and LoadBlock; it skips
    * SetCaBeforeCall, which itself reaches this method through CliRsCall and would re-enter, and
    * it does not read _SYSID.
    */
   private void CallProgramAndCommit0(String ProgramName) throws  ServerErrorException
   {

      // Also resets the remembered call type, so a block call made after CallProgramDSync changes
      // the call type a later Commit or RollBack sends.
      EciCallSyncType = ECIRequest.ECI_SYNC;
      try
      {
         if (jgaConnection != null)
         {
            // Create an ECI request object...
            ECIRequest eciRequest = new ECIRequest(this.Server,
               this.UserID,
               this.PassWd,
               ProgramName,
               this.ConvertStringToByteCommarea(),
               ECIRequest.ECI_NO_EXTEND,
               ECIRequest.ECI_LUW_NEW);

            // Specify that commarea in/out parameters are used, and specify the
            // length of commarea
            eciRequest.Call_Type = ECIRequest.ECI_SYNC;
            eciRequest.Commarea_Length = BUF_SIZE;


            // Set ECI time-out value
            eciRequest.setECITimeout(
               this.EciTimeOut
               );
            // Set Cics_Rc to zero (all Requests)
            eciRequest.Cics_Rc = 0;


            if ( this.Trans != null )
            {
               // A transaction id needs a different call type.
               eciRequest.Transid = this.Trans ;
               eciRequest.Call_Type = 12;
            }


            // Send the flow...
            jgaConnection.flow(eciRequest);
            CheckRc(eciRequest);
            this.ConvertByteToStringCommarea(eciRequest.Commarea);
            PrgName = ProgramName;
            DisplayMsg(eciRequest.getCicsRcString());
         }
         return;
      }

      catch (java.io.IOException e)
      {
         // Display message to user
         DisplayMsg("ERROR : " + e);

         throw new ServerErrorException(e.getMessage(), ServerErrorException.SERVER_ERR_IOEXCEPTION);
         }

      } //private void CallProgramAndCommit0(String ProgramName) throws ServerErrorException

      /**
       * Same flow as CallProgram but with call type 2, or 13 with a transaction id, and it sends
       * msg_qlf as the message qualifier; it extends the current unit of work and keeps the
       * returned token.
       */
      public void CallProgramDSync(String ProgramName) throws  ServerErrorException
      {

      // Stored so Commit and RollBack send type 2 as well.
      EciCallSyncType = 2;
      SetCaBeforeCall();
      try
      {
         if (jgaConnection != null)
         {
            // Create an ECI request object...
            ECIRequest eciRequest = new ECIRequest(this.Server,
               this.UserID,
               this.PassWd,
               ProgramName,
               this.ConvertStringToByteCommarea(),
               1,
               this.EciLuwToken);
  
            // The qualifier comes from SetMsgQlf or from the last successful GetReply-style call.
            eciRequest.Message_Qualifier = this.msg_qlf;

            // Specify that commarea in/out parameters are used, and specify the
            // length of commarea

            eciRequest.Call_Type = 2;
            eciRequest.Commarea_Length = BUF_SIZE;

            // Set ECI time-out value
            eciRequest.setECITimeout(
               this.EciTimeOut
               );

            // Set Cics_Rc to zero (all Requests)
            eciRequest.Cics_Rc = 0;

            if ( this.Trans != null )
            {
               // A transaction id needs a different call type.
               eciRequest.Transid = this.Trans ;
               eciRequest.Call_Type = 13;
            }
            // Send the flow...
            jgaConnection.flow(eciRequest);
            CheckRc(eciRequest);
            this.ConvertByteToStringCommarea(eciRequest.Commarea);
            PrgName = ProgramName;
            DisplayMsg(eciRequest.getCicsRcString());
            //record LUW TOKEN
            this.EciLuwToken = eciRequest.Luw_Token;
         }
         return;
      }

      catch (java.io.IOException e)
      {
         // Display message to user
         DisplayMsg("ERROR : " + e);

         throw new ServerErrorException(e.getMessage(),
            ServerErrorException.SERVER_ERR_IOEXCEPTION);
      }

   } //public void CallProgramDSync(String ProgramName) throws ServerErrorException

   public void SetMsgQlf(short mq)
   {
      this.msg_qlf = mq;
   }

   public short GetMsgQlf()
   {
      return this.msg_qlf;
   }

   /**
    * Type-2 call in a new, non-extended unit of work; it sends msg_qlf and does not store the LUW
    * token.
    */
   public void CallProgramDSyncAndCommit(String ProgramName) throws  ServerErrorException
   {
      EciCallSyncType = 2;
      SetCaBeforeCall();
      try
      {
         if (jgaConnection != null)
         {
            // Create an ECI request object...
            ECIRequest eciRequest = new ECIRequest(this.Server,
               this.UserID,
               this.PassWd,
               ProgramName,
               this.ConvertStringToByteCommarea(),
               ECIRequest.ECI_NO_EXTEND,
               ECIRequest.ECI_LUW_NEW);

            eciRequest.Message_Qualifier = this.msg_qlf;
            // Specify that commarea in/out parameters are used, and specify the
            // length of commarea
            eciRequest.Call_Type = 2;
            eciRequest.Commarea_Length = BUF_SIZE;

            // Set ECI time-out value
            eciRequest.setECITimeout(
               this.EciTimeOut
               );

            // Set Cics_Rc to zero (all Requests)
            eciRequest.Cics_Rc = 0;

            if ( this.Trans != null )
            {
               // A transaction id needs a different call type.
               eciRequest.Transid = this.Trans ;
               eciRequest.Call_Type = 13;
            }

            // Send the flow...
            jgaConnection.flow(eciRequest);
            CheckRc(eciRequest);
            this.ConvertByteToStringCommarea(eciRequest.Commarea);
            PrgName = ProgramName;
            DisplayMsg(eciRequest.getCicsRcString());
         }
         return;
      }

      catch (java.io.IOException e)
      {
         // Display message to user
         DisplayMsg("ERROR : " + e);

         throw new ServerErrorException(e.getMessage(),
            ServerErrorException.SERVER_ERR_IOEXCEPTION);
         }

      } //public void CallProgramDSyncAndCommit(String ProgramName) throws ServerErrorException

      /**
       * Ends the extended unit of work held in EciLuwToken with extend mode 2, using the program
       * and call type of the last call; pComm is neither sent nor changed.
       */
      public void Commit() throws ServerErrorException
      {
         try
         {
            if (jgaConnection != null)
            {
               // Create an ECI request object...
               ECIRequest eciRequest = new ECIRequest(this.Server,
                  this.UserID,
                  this.PassWd,
                  this.PrgName,
                  new byte[1],
                  2,
                  this.EciLuwToken);

               // Use the call type of the last call and send no commarea
               eciRequest.Call_Type = this.EciCallSyncType;
               // A one-byte array is supplied but a length of 0 is declared, so no commarea data
               // travels.
               eciRequest.Commarea_Length = 0;

               // Set ECI time-out value
               eciRequest.setECITimeout(
                  this.EciTimeOut
                  );

               // Set Cics_Rc to zero (all Requests)
               eciRequest.Cics_Rc = 0;


               // Only Transid is set; unlike the program calls, the call type stays
               // EciCallSyncType.
               if ( this.Trans != null )
               {
                  eciRequest.Transid = this.Trans ;
               }


               // Send the flow...
               jgaConnection.flow(eciRequest);
               CheckRc(eciRequest);
               // Cleared only after CheckRc passes, so after a failed commit the token is still
               // there for RollBack.
               this.EciLuwToken = 0;
            }
            return;
         }

         catch (java.io.IOException e)
         {
            // Display message to user
            DisplayMsg("ERROR : " + e);

            throw new ServerErrorException(e.getMessage(),
               ServerErrorException.SERVER_ERR_IOEXCEPTION);
         }

      } //public void Commit() throws ServerErrorException

      /**
       * Runs the program in a new extended unit of work, then ends that unit with a commit or a
       * rollback, chosen by the "_" value in the program's reply.
       */
      public void CallProgramAndCommit1(String ProgramName) throws  ServerErrorException
      {
         EciCallSyncType = ECIRequest.ECI_SYNC;
         SetCaBeforeCall();
         try
         {
            if (jgaConnection != null)
            {
               // Create an ECI request object...
               ECIRequest eciRequest = new ECIRequest(this.Server,
                  this.UserID,
                  this.PassWd,
                  ProgramName,
                  this.ConvertStringToByteCommarea(),
                  1,
                  ECIRequest.ECI_LUW_NEW);

               // Specify that commarea in/out parameters are used, and specify the
               // length of commarea
               eciRequest.Call_Type = ECIRequest.ECI_SYNC;
               eciRequest.Commarea_Length = BUF_SIZE;

               // Set ECI time-out value
               eciRequest.setECITimeout(
                  this.EciTimeOut
                  );

               // Set Cics_Rc to zero (all Requests)
               eciRequest.Cics_Rc = 0;


               if ( this.Trans != null )
               {
                  // A transaction id needs a different call type.
                  eciRequest.Transid = this.Trans ;
                  eciRequest.Call_Type = 12;
               }


               // Send the flow...
               jgaConnection.flow(eciRequest);
               CheckRc(eciRequest);
               this.ConvertByteToStringCommarea(eciRequest.Commarea);
               PrgName = ProgramName;
               DisplayMsg(eciRequest.getCicsRcString());
               // The token returned by the first request identifies the unit that the second
               // request must end.
               this.EciLuwToken = eciRequest.Luw_Token;

               // "_" = "0" commits the unit of work, anything else rolls it back
               String s = this.GetValue("_");
               // Reads the program's reply, which ConvertByteToStringCommarea has just placed in
               // pComm.
               if (s.equals("0"))
               {
                  eciRequest = new ECIRequest(this.Server,
                     this.UserID,
                     this.PassWd,
                     this.PrgName,
                     new byte[1],
                     2,
                     this.EciLuwToken);
  
                  // Both ending requests use the call type set at the top of the method, ECI_SYNC,
                  // and a zero-length commarea.
                  eciRequest.Call_Type = this.EciCallSyncType;
                  eciRequest.Commarea_Length = 0;
                  eciRequest.setECITimeout(this.EciTimeOut);
                  eciRequest.Cics_Rc = 0;

                  if ( this.Trans != null)
                  {
                     eciRequest.Transid = this.Trans;
                  }

                  // The ending request's reply is not converted, so pComm keeps the program's
                  // output.
                  jgaConnection.flow(eciRequest);
               }
               else
               {
                  eciRequest = new ECIRequest(this.Server,
                  this.UserID,
                  this.PassWd,
                  this.PrgName,
                  new byte[1],
                  4,
                  this.EciLuwToken);

                  eciRequest.Call_Type = this.EciCallSyncType;
                  eciRequest.Commarea_Length = 0;
                  eciRequest.setECITimeout(this.EciTimeOut);
                  eciRequest.Cics_Rc = 0;

                  if ( this.Trans != null)
                  {
                     eciRequest.Transid = this.Trans;
                  }

                  jgaConnection.flow(eciRequest);
               }
               // Checks only the ending request; the program request was checked before its reply
               // was read.
               CheckRc(eciRequest);
            }
         }

         catch (java.io.IOException e)
         {
            // Display message to user
            DisplayMsg("ERROR : " + e);

            throw new ServerErrorException(e.getMessage(),
                  ServerErrorException.SERVER_ERR_IOEXCEPTION);
         }
         finally
         {
            // Runs on every exit, exceptions included, so the object never keeps a token from this
            // method.
            this.EciLuwToken = 0;
         }

      } //public void CallProgramAndCommit1(String ProgramName) throws ServerErrorException

      /**
       * EcInit runs before the gateway opens, so even a failed connect leaves the commarea,
       * result-set counters and LUW token reset; the gateway host and port come from strJGateName
       * and iJGatePort, which ConnectServerX sets.
       */
      public void ConnectServer(String serverName, String userid,
         String password) throws ServerErrorException
      {
         Server = serverName;
         UserID = userid;
         PassWd = password;
         this.EcInit();
         //Open a new connection to the JavaGateway
         if (OpenJgateConnection(serverName) != true)
         {
            throw new ServerErrorException("Can not Connect to the server!",
                  ServerErrorException.SERVER_ERR_CONNECT);
         }
      } 

      /**
       * The second server is tried only when the first attempt throws; the first exception is
       * discarded and a failure on the second propagates.
       */
      public void ConnectServer2(String serverName1, String serverName2, String userid,
         String password) throws ServerErrorException
      {
         try
         {
            ConnectServer(serverName1, userid, password);
         }
         catch(ServerErrorException se)
         {
            ConnectServer(serverName2, userid, password);
         } 
      }

      /**
       * Shares the other object's gateway reference instead of opening a connection, so both flow
       * on one JavaGateway and DisConnect on either closes it for both; the security strings and
       * port are not copied.
       */
      public void ConnectAs(App oApp)
      {   
         Server = oApp.Server;
         UserID = oApp.UserID;
         PassWd = oApp.PassWd;
         this.EcInit();
         this.strJGateName = oApp.strJGateName;
         this.jgaConnection = oApp.jgaConnection;
      }

      /**
       * Sets the gateway host, port and security before connecting; they stay in the fields for
       * later ConnectServer calls on this object.
       */
      public void ConnectServerX(String jgate, String jgateport,
            String clientSecurity, String serverSecurity,
            String serverName, String userid,
            String password)  throws
            ServerErrorException
      {
         strJGateName    = jgate;
         // Base-10 parse; a non-numeric port throws NumberFormatException, not
         // ServerErrorException, after strJGateName has already changed.
         iJGatePort      = Integer.parseInt(jgateport,10);

         strClientSecurity = clientSecurity;
         strServerSecurity = serverSecurity;

         Server = serverName;
         UserID = userid;
         PassWd = password;
         this.EcInit();

         //Open a new connection to the JavaGateway
         if (OpenJgateConnection(serverName) != true)
         {
            throw new ServerErrorException("Can not Connect to the server!",
                  ServerErrorException.SERVER_ERR_CONNECT);
         }
      } 

      /**
       * Turns a reply buffer into pComm: e.g. bytes "&A=1" followed by zeros give "&A=1".
       */
      protected void ConvertByteToStringCommarea(byte[] abCommarea) throws java.io.UnsupportedEncodingException
      {
         int cc = 0;

         //Convert this commarea byte-array to a String
         for (cc = 0; cc < abCommarea.length; cc++)
         {
            // The first zero byte ends the string and anything after it is ignored; with no zero
            // byte the whole array is used.
            if (abCommarea[cc] == 0x00)
                     break;
         }
         int endPos = cc;

         // A null encoding uses the platform default charset; an unknown encoding name throws
         // UnsupportedEncodingException.
         if ( cicsServerEncoding == null )
            pComm = new String(abCommarea, 0, endPos);
         else
            pComm = new String(abCommarea, 0, endPos, cicsServerEncoding);
      } 


      /**
       * Builds the BUF_SIZE request buffer from pComm, using the same charset rule as
       * ConvertByteToStringCommarea.
       */
      protected byte[] ConvertStringToByteCommarea() throws java.io.UnsupportedEncodingException
   {
         //Take the input Commarea String and convert it into
         //a byte-array (to fill the Commarea)
         byte[] abCommarea = new byte[BUF_SIZE];
         byte[] ba; 

         //Copy the input string into the byte array
         if ( pComm != null )
         {
            if ( cicsServerEncoding == null )
               ba = pComm.getBytes();
            else
               ba = pComm.getBytes(cicsServerEncoding);
         
            // Longer strings are cut at BUF_SIZE bytes without notice, possibly in the middle of a
            // multi-byte character.
            System.arraycopy(ba, 0, abCommarea, 0, Math.min(BUF_SIZE, ba.length));
         }

         // Unused bytes stay zero, which ConvertByteToStringCommarea treats as the end of the
         // string; with pComm null the buffer is all zeros.
         return abCommarea;

   } 

   /**
    * Replaces %25, %3D and %26 with %, = and &, in that order, on keys and values read from the
    * commarea.
    */
   protected String DecodeStr(String orgStr)
      {
      String tmpStr;
      tmpStr = AppUtil.ReplaceString(orgStr, "%25", "%");
      tmpStr = AppUtil.ReplaceString(tmpStr, "%3D", "=");
      tmpStr = AppUtil.ReplaceString(tmpStr, "%26", "&");
      return tmpStr;
   }

   /**
    * Column-level counterpart of DecodeStr, used by RsGetCol: replaces %25 and then %2C with % and
    * a comma.
    */
   protected String DecodeStr_(String orgStr)
   {
      String tmpStr;
      tmpStr = AppUtil.ReplaceString(orgStr, "%25", "%");
      tmpStr = AppUtil.ReplaceString(tmpStr, "%2C", ",");
      return tmpStr;
   }

   /**
    * Removes one key's pair from pComm, e.g. DelKey("_RC") on "&_RC=3&_CC=2": head is "", tail is
    * "&_CC=2", and pComm becomes "&_CC=2".
    */
   public void DelKey(String keyName)
   {
      String encodeKey = this.EncodeStr(keyName);
      String head = "";
      String tail = "";
      String keyPrefix = encodeKey + "=" ;
      int keyPrefixLen,keyEPos,keySPos;
      keyPrefixLen = keyPrefix.length();

      // The leading '&' in the pattern makes only a whole key match, so "_C" does not hit "&_CC=".
      keySPos = pComm.indexOf("&" + keyPrefix);
      if ( keySPos != -1 )
      {
         if ( keySPos != 0 )
            head = pComm.substring(0,keySPos);
         keyEPos = pComm.indexOf('&',keySPos+1);
         // With no later '&', or one only at the very end, the pair runs to the end of the string,
         // so nothing after it is kept.
         if ( (keyEPos == -1) || (keyEPos == pComm.length()-1) )
            ;
         else
            tail = pComm.substring(keyEPos);

         pComm = head + tail;
      }
      else
         if ( pComm.length() >=  keyPrefixLen )
            if ( pComm.substring(0,keyPrefixLen).equals(keyPrefix) )
            {
               keyEPos = pComm.indexOf('&',1);
               if ( (keyEPos == -1) || (keyEPos == pComm.length()-1) )
                  ;
               else
                  tail = pComm.substring(keyEPos+1);

               pComm = tail;
            }
   } 

   /**
    * A close failure is only logged, and jgaConnection keeps its reference after closing.
    */
   public void DisConnect()
   {
      try
      {
         //close the JavaGateway
         if (jgaConnection != null)
         {
            jgaConnection.close();
            DisplayMsg("Successfully closed JavaGateway");
         }
      }

      catch (java.io.IOException eClose)
      {
         //Display message to user
         DisplayMsg("Exception during close : " + eClose);
         }  

      } //public void DisConnect()

      /**
       * Static, so bDebug switches logging for every instance at once.
       */
      private static void DisplayMsg (String strMessage)
      {
         if (bDebug) System.out.println(strMessage);
   } 


   /**
    * Dereferences jgaConnection directly, so an open connection is a precondition; it returns a
    * non-zero Cics_Rc or getRc() when the status query fails, otherwise the server status, and the
    * description is only printed.
    */
   public int  DisplayState(String Server, String strServerDescription)
      throws java.io.IOException
   {


      ECIRequest eciRequest = new ECIRequest().getStatus(Server); 

      jgaConnection.flow(eciRequest);

      if (eciRequest.Cics_Rc != 0)
      {
         DisplayMsg("ECI_STATE_SYNC general query failed with return code : " +
               eciRequest.Cics_Rc);
         return eciRequest.Cics_Rc;
      }

      if (eciRequest.getRc() != 0)
      {
         DisplayMsg("ECI_STATE_SYNC general query failed with return code : " +
               eciRequest.getRc());
         return eciRequest.getRc();
      }

      DisplayMsg("System : " + Server + ", Description : " + strServerDescription);
      DisplayMsg("  Server status : " + 
         eciRequest.stringServerStatus(eciRequest.CicsServerStatus));
      DisplayMsg("  Client status : " + 
         eciRequest.stringClientStatus(eciRequest.CicsClientStatus) + "\n");

      return eciRequest.CicsServerStatus;

      }

      /**
       * Same status query without output: -1 for a CICS return code, -2 for a gateway return code,
       * otherwise the server status value.
       */
      public int GetState(String Server)
         throws java.io.IOException
      {
         ECIRequest eciRequest = new ECIRequest().getStatus(Server); 

         jgaConnection.flow(eciRequest);

         if (eciRequest.Cics_Rc != 0)
         {
            return -1;
         }

         if (eciRequest.getRc() != 0)
         {
            return -2;
         }

         return eciRequest.CicsServerStatus;

      }

    /**
     * Full reset of commarea, row counters, LUW token and call type; the connection, TableLst,
     * LongNum and RsRow are left as they were.
     */
    public void EcInit()
    {
       pComm0 = "";
      pComm = "";

      strRowVal = "";

      this.RsColNum = 0;
      this.RsRowNum = 0;
      this.BlockSize = 0;
      this.BlockNum = 0;
      this.RsBlkCli1 = 0;
      this.RsBlkCli = 0;
      this.EciLuwToken = 0;
      this.EciCallSyncType = ECIRequest.ECI_SYNC;
      this.SysId = "";
      this.TableState = false;
   } 

   /**
    * % is escaped first so the escapes added by the next two steps are not escaped again: "a=b&c"
    * becomes "a%3Db%26c".
    */
   protected String EncodeStr(String orgStr)
   {
      String tmpStr;

      tmpStr = AppUtil.ReplaceString(orgStr, "%", "%25");
      tmpStr = AppUtil.ReplaceString(tmpStr, "=", "%3D");
      tmpStr = AppUtil.ReplaceString(tmpStr, "&", "%26");

      return tmpStr;
   }

   /**
    * Escapes column values so commas inside a value do not split columns: "1,5%" becomes
    * "1%2C5%25".
    */
   protected String EncodeStr_(String orgStr)
   {
      String tmpStr;

      tmpStr = AppUtil.ReplaceString(orgStr, "%", "%25");
      tmpStr = AppUtil.ReplaceString(tmpStr, ",", "%2C");

      return tmpStr;
   }

   /**
    * Counts UTF-16 characters, not the bytes the commarea conversion will produce.
    */
   public int GetCommLen()
   {
      return pComm.length();

   } 

 /**
  * Call type 3 against the last program, sending the current pComm; it returns the failing code
  * instead of throwing and throws only on IOException, and with no connection it returns 0, the
  * same as success.
  */
 public int GetReply() throws ServerErrorException
 {
    int rt_code = 0;
    try
    {
       if (jgaConnection != null)
       {
          // Create an ECI request object...
          ECIRequest eciRequest = new ECIRequest(this.Server,
             this.UserID,
             this.PassWd,
             this.PrgName,
             this.ConvertStringToByteCommarea(),
             ECIRequest.ECI_NO_EXTEND,
             ECIRequest.ECI_LUW_NEW);

          // Specify that commarea in/out parameters are used, and specify the
          // length of commarea
          eciRequest.Call_Type = 3;
          eciRequest.Commarea_Length = BUF_SIZE;

          // Set ECI time-out value
          eciRequest.setECITimeout(
             this.EciTimeOut
             );

          // Set Cics_Rc to zero (all Requests)
          eciRequest.Cics_Rc = 0;

          if ( this.Trans != null )
          {
             // A reply call keeps its call type with a transaction id.
             eciRequest.Transid = this.Trans ;
             eciRequest.Call_Type = 3;
          }

          // Send the flow...
          jgaConnection.flow(eciRequest);

          // A CICS return code is reported in preference to the gateway code, and in either case
          // pComm is left unchanged.
          rt_code = eciRequest.Cics_Rc;
          if (rt_code != 0)
             return rt_code;
  
          rt_code = eciRequest.getRc();
          if (rt_code == 0)
          {
             this.ConvertByteToStringCommarea(eciRequest.Commarea);
             DisplayMsg(eciRequest.getCicsRcString());
             // The reply's qualifier is stored so that GetSpecReply, GetSpecReplyWait and
             // CallProgramDSync send it next.
             this.msg_qlf = (short)eciRequest.Message_Qualifier;
             return 0;
          }
          else
             return rt_code;
       }
       else
          return 0;
    }

    catch (java.io.IOException e)
    {
       // Display message to user
       DisplayMsg("ERROR : " + e);

       throw new ServerErrorException(e.getMessage(),
          ServerErrorException.SERVER_ERR_IOEXCEPTION);
    }

 } //public int GetReply() throws ServerErrorException

 /**
  * Same as GetReply except for call type 4.
  */
 public int GetReplyWait() throws ServerErrorException
 {
    int rt_code = 0;
    try
    {
       if (jgaConnection != null)
       {
          // Create an ECI request object...
          ECIRequest eciRequest = new ECIRequest( this.Server,
             this.UserID,
             this.PassWd,
             this.PrgName,
             this.ConvertStringToByteCommarea(),
             ECIRequest.ECI_NO_EXTEND,
             ECIRequest.ECI_LUW_NEW);

          // Specify that commarea in/out parameters are used, and specify the
          // length of commarea
          eciRequest.Call_Type = 4;
          eciRequest.Commarea_Length = BUF_SIZE;

          // Set ECI time-out value
          eciRequest.setECITimeout(
             this.EciTimeOut
             );

          // Set Cics_Rc to zero (all Requests)
          eciRequest.Cics_Rc = 0;

          if ( this.Trans != null )
          {
             // A reply call keeps its call type with a transaction id.
             eciRequest.Transid = this.Trans ;
             eciRequest.Call_Type = 4;
          }

          // Send the flow...
          jgaConnection.flow(eciRequest);
          rt_code = eciRequest.Cics_Rc;
          if (rt_code != 0)
             return rt_code;
   

          rt_code = eciRequest.getRc();
          if (rt_code == 0)
          {
             this.ConvertByteToStringCommarea(eciRequest.Commarea);
             DisplayMsg(eciRequest.getCicsRcString());
             this.msg_qlf = (short)eciRequest.Message_Qualifier;
             return 0;
          }
          else
             return rt_code;
       }
       else
          return 0;
    }

    catch (java.io.IOException e)
    {
       // Display message to user
       DisplayMsg("ERROR : " + e);

       throw new ServerErrorException(e.getMessage(),
          ServerErrorException.SERVER_ERR_IOEXCEPTION);
    }

 } //public int GetReplyWait() throws ServerErrorException

 /**
  * Like GetReply, but sends msg_qlf as the qualifier with call type 5, and on success overwrites
  * msg_qlf with the reply's qualifier.
  */
 public int GetSpecReply() throws ServerErrorException
 {
    int rt_code = 0;
    try
    {
       if (jgaConnection != null)
       {
          // Create an ECI request object...
          ECIRequest eciRequest = new ECIRequest(this.Server,
             this.UserID,
             this.PassWd,
             this.PrgName,
             this.ConvertStringToByteCommarea(),
             ECIRequest.ECI_NO_EXTEND,
             ECIRequest.ECI_LUW_NEW);

          // Specify that commarea in/out parameters are used, and specify the
          // length of commarea
          eciRequest.Message_Qualifier = this.msg_qlf;
          eciRequest.Call_Type = 5;
          eciRequest.Commarea_Length = BUF_SIZE;

          // Set ECI time-out value
          eciRequest.setECITimeout(
             this.EciTimeOut
             );

          // Set Cics_Rc to zero (all Requests)
          eciRequest.Cics_Rc = 0;

          if ( this.Trans != null )
          {
             // A reply call keeps its call type with a transaction id.
             eciRequest.Transid = this.Trans ;
             eciRequest.Call_Type = 5;
          }

          // Send the flow...
          jgaConnection.flow(eciRequest);
          rt_code = eciRequest.Cics_Rc;
          if (rt_code != 0)
             return rt_code;
   

          rt_code = eciRequest.getRc();
          if (rt_code == 0)
          {
             this.ConvertByteToStringCommarea(eciRequest.Commarea);
             DisplayMsg(eciRequest.getCicsRcString());
             this.msg_qlf = (short)eciRequest.Message_Qualifier;
             return 0;
          }
          else
             return rt_code;
       }
       else
          return 0;
    }

    catch (java.io.IOException e)
    {
       // Display message to user
       DisplayMsg("ERROR : " + e);

       throw new ServerErrorException(e.getMessage(),
          ServerErrorException.SERVER_ERR_IOEXCEPTION);
    }

 } //public int GetSpecReply() throws ServerErrorException

 /**
  * Same as GetSpecReply except for call type 6.
  */
 public int GetSpecReplyWait() throws ServerErrorException
 {
    int rt_code = 0;
    try
    {
       if (jgaConnection != null)
       {
          // Create an ECI request object...
          ECIRequest eciRequest = new ECIRequest( this.Server,
             this.UserID,
             this.PassWd,
             this.PrgName,
             this.ConvertStringToByteCommarea(),
             ECIRequest.ECI_NO_EXTEND,
             ECIRequest.ECI_LUW_NEW);

          // Specify that commarea in/out parameters are used, and specify the
          // length of commarea
          eciRequest.Message_Qualifier = this.msg_qlf;
          eciRequest.Call_Type = 6;
          eciRequest.Commarea_Length = BUF_SIZE;

          // Set ECI time-out value
          eciRequest.setECITimeout(
             this.EciTimeOut
             );

          // Set Cics_Rc to zero (all Requests)
          eciRequest.Cics_Rc = 0;

          if ( this.Trans != null )
          {
             // A reply call keeps its call type with a transaction id.
             eciRequest.Transid = this.Trans ;
             eciRequest.Call_Type = 6;
          }

          // Send the flow...
          jgaConnection.flow(eciRequest);
          rt_code = eciRequest.Cics_Rc;
          if (rt_code != 0)
             return rt_code;
   

          rt_code = eciRequest.getRc();
          if (rt_code == 0)
          {
             this.ConvertByteToStringCommarea(eciRequest.Commarea);
             DisplayMsg(eciRequest.getCicsRcString());
             this.msg_qlf = (short)eciRequest.Message_Qualifier;
             return 0;
          }
          else
             return rt_code;
       }
       else
          return 0;
    }

    catch (java.io.IOException e)
    {
       // Display message to user
       DisplayMsg("ERROR : " + e);

       throw new ServerErrorException(e.getMessage(),
          ServerErrorException.SERVER_ERR_IOEXCEPTION);
    }

 } //public int GetSpecReplyWait() throws ServerErrorException

    /**
     * Example: on "&_RC=3&_CC=2", GetValue("_CC") finds "&_CC=" at 6, finds no later '&', takes
     * "&_CC=2", and returns what follows the '=', "2".
     */
    public String GetValue(String keyName)
   {
      String encodeKey = this.EncodeStr(keyName);
      String rtStr = "";

      String keyPrefix = encodeKey + "=" ;
      int keyPrefixLen,nulPos,keyEPos,keySPos;

      keyPrefixLen = keyPrefix.length();

      // The '&' prefix means only a whole key matches, as in DelKey.
      keySPos = pComm.indexOf("&" + encodeKey + "=");

      if ( keySPos != -1 )
      {
         keyEPos = pComm.indexOf('&',keySPos+1);
         if ( keyEPos != -1 )
         {
            rtStr = pComm.substring(keySPos,keyEPos);
         }
         else
         {
            // With no later '&', the value is cut at the first NUL found anywhere in pComm, if
            // there is one.
            nulPos = pComm.indexOf(0x00);
            if ( nulPos != -1 ){
               rtStr = pComm.substring(keySPos,nulPos);
            }
            else{
               rtStr = pComm.substring(keySPos);
            }
         }

         // Keys and values are escaped, so a pair holds one raw '=' and everything after it is the
         // value.
         keyEPos = rtStr.lastIndexOf("=");
         rtStr = rtStr.substring(keyEPos+1);
      }
      else
         if ( pComm.length() >=  keyPrefixLen )
            if ( pComm.substring(0,keyPrefixLen).equals(keyPrefix) )
            {
               keyEPos = pComm.indexOf('&',1);

               if ( keyEPos != -1 )
               {
                  rtStr = pComm.substring(0,keyEPos);
               }
               else
               {
                  nulPos = pComm.indexOf(0x00);
                  if ( nulPos != -1 ){
                     rtStr = pComm.substring(0,nulPos);
                  }
                  else
                     rtStr = pComm;
               }

               keyEPos = rtStr.lastIndexOf("=");

               rtStr = rtStr.substring(keyEPos+1);
            }

            // For a missing key, rtStr stays "" and still goes through DecodeStr.
            return this.DecodeStr(rtStr);

   }

    /**
     * Builds and opens a new gateway from strJGateName, iJGatePort and the security strings; it
     * reports failure as false, and the connect methods turn that into an exception.
     */
    protected boolean OpenJgateConnection(String serverName) throws ServerErrorException
    {

       try
       {
          //Create a JavaGateway object...
          jgaConnection = new JavaGateway();

          jgaConnection.setURL(strJGateName);
          // setPort is called only when the port differs from the field's default of 2006.
          if (iJGatePort != 2006)
            jgaConnection.setPort(iJGatePort);

          // Security is applied when either string is set; the other one may then be null.
          if ( (strClientSecurity != null) || (strServerSecurity != null) )
          {
             jgaConnection.setSecurity(strClientSecurity,
                                       strServerSecurity);
          }

          //Open a connection to the JavaGateway
          jgaConnection.open();

          //Display message to user
          DisplayMsg("Successfully created JavaGateway\n");

          //Show the status of the server when debugging
          if ( bDebug ) 
          {
             DisplayMsg("=== General Status ===\n");
             // In debug mode an IOException from the status query is caught below, so the connect
             // reports failure even though open() succeeded.
             DisplayState(serverName, null);
          }


          //Set flag to true
          return true;

       } //try

       catch (java.io.IOException e)
       {
          //Display the exception
          DisplayMsg("ERROR : " + e);

          //Set flag to false
          return false;
       } //catch

   } //protected boolean OpenJgateConnection(String serverName)

   /**
    * Same request shape as Commit but with extend mode 4; the token is cleared only after CheckRc
    * passes.
    */
   public void RollBack() throws ServerErrorException
   {
      try
      {
         if (jgaConnection != null)
         {
            // Create an ECI request object...
            ECIRequest eciRequest = new ECIRequest(this.Server,
               this.UserID,
               this.PassWd,
               this.PrgName,
               new byte[1],
               4,
               this.EciLuwToken);

            // Use the call type of the last call and send no commarea
            eciRequest.Call_Type = this.EciCallSyncType;
            eciRequest.Commarea_Length = 0;

            // Set ECI time-out value
            eciRequest.setECITimeout(
               this.EciTimeOut
               );

            // Set Cics_Rc to zero (all Requests)
            eciRequest.Cics_Rc = 0;


            if ( this.Trans != null )
            {
               eciRequest.Transid = this.Trans ;
            }


            // Send the flow...
            jgaConnection.flow(eciRequest);
            CheckRc(eciRequest);
            this.EciLuwToken = 0;
         }
         return;
      }

      catch (java.io.IOException e)
      {
         // Display message to user
         DisplayMsg("ERROR : " + e);

         throw new ServerErrorException(e.getMessage(),
            ServerErrorException.SERVER_ERR_IOEXCEPTION);
      }

   } //public void RollBack() throws ServerErrorException



   /**
    * Starts a new empty row after RsCreate; slot 0 of the value array is unused, so columns run
    * from 1, and _RC is updated at once while the values reach pComm only through RsSaveRow.
    */
   public void RsAddRow()
   {
      RsRowNum = RsRowNum + 1;
      this.strRowVal = "";
      strRowValList = new String[this.RsColNum + 1];

      for (int cc = 1; cc <= this.RsColNum; cc++)
      {
         strRowValList[cc] = "";
      }

      this.SetValue("_RC", Integer.toString(this.RsRowNum));

   } 

   /**
    * Begins writing a result set: resets every row and block counter and the table list, and
    * writes _CC into the commarea.
    */
   public void RsCreate(int colNum)
   {
      this.RsColNum = colNum;
      this.RsRowNum0 = 0;
      this.RsRowNum = 0;
      this.RsRow = 0;
      this.RsBlkCli1 = 0;
      this.RsBlkCli = 0;
      this.SetValue("_CC", Integer.toString(this.RsColNum));
      this.TableLst = "";
   } 

   /**
    * Closes the current table segment and optionally starts another: e.g. with 3 columns and 2
    * rows, RsNewTable(4) records "3:2;" and switches to 4 columns, and after 5 more rows
    * RsNewTable(0) adds "4:5;".
    */
   public void RsNewTable(int ColNum)
   {
      int n_rows = this.RsRowNum - this.RsRowNum0;
      // TableState lets a segment opened by RsNewTable(n) be recorded with zero rows, as "4:0;".
      if ( (n_rows != 0) || (this.TableState ) )
      {
         String s = Integer.toString(this.RsColNum) + ":" +
               Integer.toString(n_rows) + ";";
         this.RsRowNum0 = this.RsRowNum;
         String s1 = this.TableLst;
         //reallocate tablelst
         this.TableLst = s1 + s;
      }
      // 0, as SetCaBeforeCall passes, ends the table list without opening another segment.
      if (ColNum != 0)
      {
         this.RsColNum = ColNum;
         this.TableState = true;
      }
      else
         this.TableState = false;

   } 

   /**
    * Advances the reader to the next row and loads it into strRowVal; when the row lies past the
    * current block it first requests the next block from PrgName. Example: _RC=250 and _LONG=100
    * means row 101 triggers a request with _BLK=1.
    */
   public void RsFetchRow() throws ServerErrorException
   {
      String tmpStr = null;
      String tsq = null;

      RsRow++;

      strRowVal = null;
      if (RsRow > LongNum)
      {
         // _TSQ is taken from the current block before pComm is cleared, and it is the only key
         // carried into the request.
         tsq = this.GetValue("_TSQ");
         RsBlkCli++;
         pComm = "";
         this.SetValue("_TSQ", tsq);
         this.SetValue("_BLK", Integer.toString(RsBlkCli));
         if ((this.SysId != null) && !(SysId.equals("")))
         {
            this.SetValue("_SYSID", SysId);
         }
         CallProgramAndCommit0(PrgName);

         // Without _LONG in the reply, every row up to RsRowNum is assumed present, which also
         // makes RsClose skip its request.
         LongNum = this.RsRowNum;
         tmpStr = this.GetValue("_LONG");
         if ((tmpStr != null) && !(tmpStr.equals("")))
         {
            LongNum = Integer.parseInt(tmpStr);
         }
         // Added back after the reply replaced pComm, so the next block request and RsClose can
         // read it.
         this.SetValue("_TSQ", tsq);
      }
      // Rows are stored under keys "_1", "_2" and so on.
      strRowVal = this.GetValue("_" + Integer.toString(RsRow));
   } 

   /**
    * Sends a closing request with _DELTSQ=Y only while unread blocks remain; the reply is read
    * into pComm but not checked further.
    */
   public void RsClose() throws ServerErrorException
   {
      String tsq = null;

      // Equal when the last block is loaded, and always equal on the writer side, because
      // RsSaveRow sets LongNum to RsRowNum.
      if (LongNum == this.RsRowNum)
         return;
      else
      {
         tsq = this.GetValue("_TSQ");
         pComm = "";
         this.SetValue("_TSQ", tsq);
         if ((this.SysId != null) && !(SysId.equals("")))
         {
            this.SetValue("_SYSID", SysId);
         }
         this.SetValue("_DELTSQ", "Y");
         CallProgramAndCommit0(PrgName);
      }
   } 

   /**
    * Example: strRowVal "x,y%2Cz" and col 2: one comma is skipped, giving p0=2, and "y%2Cz"
    * decodes to "y,z".
    */
   public String RsGetCol(int col) throws ResultSetErrorException
   {
      String rt_str = null;
      int p0, p1;
      int p = 0;
      // Columns run from 1; escaped commas (%2C) do not count as separators.
      for (int i = 1; i < col; i++)
      {
         p = strRowVal.indexOf(',', p);
         p++;
      }
      p0 = p;
      p1 = strRowVal.indexOf(',', p0);
      if (p1 >= 0)
      {
         rt_str = strRowVal.substring(p0, p1);
      }
      else{
         rt_str = strRowVal.substring(p0);
      }
      return DecodeStr_(rt_str);

   } 

   public int RsGetColNum()
   {
      return this.RsColNum;
   } 

   public int RsGetRowNum()
   {
      return this.RsRowNum;
   } 

   /**
    * Parses the nt-th "cols:rows;" entry of TableLst, counting from 1: on "3:2;4:5;", nt=2 skips
    * to index 4 and reads "4" before the ':' at 5; missing or empty entries give 0.
    */
   public int RsGetTableColNum(int nt)
   {
      int p0 = 0;
      int p1 = 0;
      for (int i = 1; i < nt; i++)
      {
         p0 = this.TableLst.indexOf(';',p0);
         if ( p0 == -1)
            return 0;
         p0++;
      }
      p1 = this.TableLst.indexOf(':',p0);
      if ( p1 == -1)
         return 0;
      if (p0 != p1)
         return Integer.parseInt(this.TableLst.substring(p0,p1));
      else
         return 0;
   } 

   /**
    * Reads the row count of the same entry: on "3:2;4:5;", nt=2 reads from index 6 up to the ';'
    * at 7, giving "5".
    */
   public int RsGetTableRowNum(int nt)
   {
      int p0 = 0;
      int p1 = 0;
      for (int i = 1; i < nt; i++)
      {
         p0 = this.TableLst.indexOf(';',p0);
         if ( p0 == -1)
            return 0;
         p0++;
      }
      p1 = this.TableLst.indexOf(':',p0);
      if ( p1 == -1)
         return 0;
      p1++;
      p0 = this.TableLst.indexOf(';',p1);
      if ( p0 == -1)
         return 0;
      if (p1 != p0)
         return Integer.parseInt(this.TableLst.substring(p1,p0));
      else
         return 0;
   } 

   /**
    * Call after a program call has returned a result set; any failure, such as a non-numeric
    * count, is rethrown as RESULT_ERR_NORESULTSET.
    */
   public void RsOpen() throws ResultSetErrorException
   {
      String tmpStr = null;

      try
      {
         this.RsRowNum = 0;
         this.RsRowNum0 = 0;
         tmpStr = this.GetValue("_RC");
         if (tmpStr.length() != 0)
         {
            this.RsRowNum = Integer.parseInt(tmpStr);
         }
         this.RsColNum = 0;
         tmpStr = this.GetValue("_CC");
         if (tmpStr.length() != 0)
         {
            this.RsColNum = Integer.parseInt(tmpStr);
         }
         // RsRow starts at 0 so the first RsFetchRow reads row 1.
         this.RsRow = 0;
         this.RsBlkCli1 = 0;
         this.RsBlkCli = 0;

         // LongNum is the highest row held locally: all rows unless the reply says, through _LONG,
         // that the rows continue in later blocks.
         LongNum = this.RsRowNum;
         tmpStr = this.GetValue("_LONG");
         if (tmpStr.length() != 0)
         {
            LongNum = Integer.parseInt(tmpStr);
         }
         // The table list comes back in the same "cols:rows;" form that RsNewTable builds.
         this.TableLst = this.GetValue("_TL");
      } 

      catch (Exception e)
      {
         throw new ResultSetErrorException("Error in Get result Set from the commarea." + 
               "Please check the program in CICS server",
            ResultSetErrorException.RESULT_ERR_NORESULTSET);
      } 

   } 

   /**
    * Sends the current pComm as a block, marked by _TSQ1=CliRs, to PrgName, and replaces pComm
    * with the reply; PrgName must already be set.
    */
   protected void CliRsCall() throws ServerErrorException
   {
      SetValue("_TSQ1" ,"CliRs");
      try
      {
         CallProgramAndCommit0(PrgName);
      } 
      catch (ServerErrorException e)
      {
         DisplayMsg("ERROR : " + e);
         throw e;
      }
   } 

   /**
    * Joins the row's columns into one comma-separated value under "_<row>" and, when the commarea
    * is near BUF_SIZE, ends the block.
    */
   public void RsSaveRow() throws ServerErrorException
   {
      strRowVal = "";
      for (int cc = 1; cc <= RsColNum; cc++)
      {
         strRowVal += strRowValList[cc] + ",";
      }
      // Drops the trailing comma; with RsColNum 0 the string is empty and substring throws.
      strRowVal = strRowVal.substring(0, strRowVal.length() - 1);

      SetValue("_" + Integer.toString(RsRowNum), strRowVal);
      LongNum = RsRowNum;
      // Byte length in the default charset plus 4000 bytes of headroom is compared with BUF_SIZE,
      // so a block is closed before the next row could overflow it.
      if (pComm.getBytes().length + 4000 > BUF_SIZE)
      {
         // Marks in the closing block the highest row number it holds.
         SetValue("_LONG", String.valueOf(RsRowNum));
         // The first full block is parked in pComm0 for SetCaBeforeCall to send with the final
         // call; every later full block is sent at once.
         if (RsBlkCli1 == 0)
         {
            pComm0 = pComm;
            pComm = "";
         }
         else
         {
            // pComm becomes the server's reply, and the following rows are appended to it.
            CliRsCall();
         }
         RsBlkCli1++;
      }
   } 

   /**
    * Needs RsAddRow first, since the value array is created there; the value is escaped so commas
    * in it survive RsGetCol, and a second call for the same column overwrites it.
    */
   public void RsSetCol(int col, String value) throws ResultSetErrorException
   {
      if (col < 1 || col > RsColNum)
      {
         throw new ResultSetErrorException("No such column!",
            ResultSetErrorException.RESULT_ERR_NOCOLUMN);
      }
      strRowValList[col] = this.EncodeStr_(value);

   } 

    /**
     * Column names go out as _C_N joined with commas, without the EncodeStr_ escaping that values
     * get.
     */
    public void RsSetColNameList(String[] colNames) throws ResultSetErrorException
 {
    // catch exception if column in number in list is different from 
    // defined one with "Rscreate".
    if(colNames.length!=RsGetColNum())
    {
       throw new ResultSetErrorException("Column number is not equal to the predefined!",
          ResultSetErrorException.RESULT_ERR_COLUMNNUMBEREXCEED);
    }
    String tmpStr = "";
    for(int cc = 0; cc<colNames.length; cc++)
    {
       tmpStr += colNames[cc] + ",";
    }
    this.SetValue("_C_N",tmpStr.substring(0,tmpStr.length() - 1));
 }

    /**
     * DelKey runs first, so each key appears at most once and a replaced key moves to the end:
     * setting _RC=4 on "&_RC=3&_CC=2" gives "&_CC=2&_RC=4".
     */
    public void SetValue(String keyName,String value)
   {
      this.DelKey(keyName);
      pComm += "&";
      pComm += this.EncodeStr(keyName);
      pComm += "=";
      pComm += this.EncodeStr(value);
   }

    /**
     * Writes a byte array as a one-column result set of 1000-byte rows for prg_name to receive;
     * the next program call, through SetCaBeforeCall, sends whatever is still pending.
     */
    public void SetUploadBlk(byte[] blk,String prg_name)
            throws ServerErrorException, ResultSetErrorException
    {
            byte[] ba = new byte[1000];
            // Charset.forName throws an unchecked exception for an unknown encoding name.
            java.nio.charset.Charset charset = cicsServerEncoding == null ? java.nio.charset.Charset.defaultCharset() : java.nio.charset.Charset.forName(cicsServerEncoding);
            // Set before any row is saved, because RsSaveRow may call CliRsCall against PrgName
            // once blocks overflow.
            SetProperty("PrgName",prg_name);
            RsCreate(1);
            int len = blk.length;
            int j = 0;
            for (int i = 0; i<len; i++)
            {
                    if (j == 0)
                            RsAddRow();
                    // Each input byte becomes two: the byte followed by 'A', or "*Z" for a zero
                    // byte, so no NUL reaches the commarea, where it would end the string.
                    if (blk[i] != 0)
                    {
                            ba[j+1] = (byte) 'A';
                            ba[j] = blk[i];
                    }
                    else
                    {
                            ba[j+1] = (byte) 'Z';
                            ba[j] = (byte) '*';
                    }
                    j += 2;
                    // 500 input bytes fill one 1000-byte row.
                    if (j >= 1000)
                    {
                            j = 0;
                            String s = new String(ba, charset);
                            RsSetCol(1,s);
                            RsSaveRow();
                    }
            }
            // The last partial row uses only the first j bytes: a 1200-byte input gives rows from
            // 500, 500 and 200 bytes, the last 400 bytes long.
            if (j != 0)
            {
                    String s = new String(ba,0,j, charset);
                    RsSetCol(1,s);
                    RsSaveRow();
            }
            // Returns at once here, because the RsSaveRow just before it set LongNum to RsRowNum.
            RsClose();
    }

    /**
     * Reads the block description from the current reply; the count must equal the size rounded up
     * to whole blocks, e.g. 2500 bytes over blocks of 1000 gives (2500+999)/1000 = 3, otherwise
     * -1; missing or non-numeric keys throw NumberFormatException.
     */
    public int GetBlockSize()
    {
            // Get block size
            this.BlockSize = Integer.parseInt(this.GetValue("_BSIZE"));
            this.BlockNum = Integer.parseInt(this.GetValue("_BNUM"));
            this.BlkTsq = this.GetValue("_TSQ1");
            if (this.BlockNum == ((this.BlockSize + BLOCK_SIZE - 1) / BLOCK_SIZE))
                    return this.BlockSize;
            else
            return -1;
    }

    /**
     * Fetches blocks 1 to BlockNum from PrgName and joins them: e.g. 2500 bytes in blocks of 1000
     * copy 1000 bytes to offset 0, 1000 to offset 1000 and 500 to offset 2000.
     */
    public byte[] LoadBlock() throws ServerErrorException
    {
            // Runs only when no size is known yet, and its -1 result is not checked, so the reply
            // that carried _BSIZE must still be in pComm when this is called.
            if (this.BlockSize == 0)
                    GetBlockSize();
            byte[] blk = new byte[this.BlockSize];
            java.nio.charset.Charset charset = cicsServerEncoding == null ? java.nio.charset.Charset.defaultCharset() : java.nio.charset.Charset.forName(cicsServerEncoding);
            int j, i, n;
            j = 0; i=1; n=this.BlockSize;
            while (i <= this.BlockNum)
            {
                    // Each request starts from an empty commarea holding only the block keys.
                    pComm = "";
                    this.SetValue("_TSQ1", this.BlkTsq);
                    this.SetValue("_BNUM", String.valueOf(this.BlockNum));
                    this.SetValue("_BNO", String.valueOf(i));
                    if ((this.SysId != null) && !(SysId.equals("")))
                    {
                        this.SetValue("_SYSID", SysId);
                    }
                    this.CallProgramAndCommit0(PrgName);
                    // The whole reply commarea is raw block data; the last block copies only the n
                    // bytes that remain, and the reply must hold at least the bytes copied.
                    if (n >= BLOCK_SIZE)
                        System.arraycopy(pComm.getBytes(charset), 0, blk, j, BLOCK_SIZE);
                    else
                        System.arraycopy(pComm.getBytes(charset), 0, blk, j, n);
                    i=i+1;
                    j=j+BLOCK_SIZE;
                    n = n - BLOCK_SIZE;
            }
            return blk;
    }

    /**
     * Null means the platform default charset in every byte/string conversion.
     */
    public String cicsServerEncoding=null;
    public String Trans=null;
    public String strJGateName="127.0.0.1";
    /**
     * The default is never passed to the gateway, since OpenJgateConnection skips setPort for it.
     */
    public int iJGatePort=2006;
    String strClientSecurity;
    String strServerSecurity;
    String Server;
    String UserID;
    String PassWd;
    /**
     * Static, so debug output is switched for all instances together.
     */
    public static boolean bDebug = false;
    /**
     * The commarea: "&key=value" pairs with escaped keys and values, replaced by each reply.
     */
    public String pComm;
    /**
     * First result-set block parked by RsSaveRow until SetCaBeforeCall restores it.
     */
    public String pComm0;

    /**
     * Transient, so a deserialized object has no gateway and every call method sends nothing until
     * a connect method runs.
     */
    transient JavaGateway jgaConnection;

    /**
     * Current row: built by RsSaveRow when writing, loaded by RsFetchRow when reading.
     */
    String strRowVal = "";
    /**
     * Column values for the row being written, indexed 1 to RsColNum.
     */
    String[] strRowValList = null;
    /**
     * True after RsNewTable(n) opens a segment, so that segment is recorded even with no rows.
     */
    private boolean TableState = false;
    /**
     * Total rows written or announced by _RC.
     */
    int RsRowNum = 0;
    /**
     * Rows already counted into TableLst.
     */
    int RsRowNum0 = 0;
    int RsColNum = 0;
    /**
     * Reader cursor; RsCreate and RsOpen set it to 0 before use.
     */
    int RsRow = 1;
    /**
     * Highest row number held in the current block.
     */
    int LongNum = 0;
    /**
     * Number of the last block the reader requested, sent as _BLK.
     */
    int RsBlkCli = 0;
    /**
     * How many times RsSaveRow has closed a full block.
     */
    int RsBlkCli1 = 0;
    int BlockNum = 0;
    int BlockSize = 0;
    String PrgName = null;
    /**
     * 0 when no extended unit of work is held.
     */
    int EciLuwToken;
    /**
     * Call type of the last program call, reused by Commit and RollBack.
     */
    int EciCallSyncType;
    /**
     * Server system id from CallProgramAndCommit, sent with block requests when non-empty.
     */
    String SysId= "";
    /**
     * One "cols:rows;" entry per table.
     */
    String TableLst="";
    /**
     * Queue name from _TSQ1, sent with each LoadBlock request.
     */
    String BlkTsq = "";
    /**
     * Passed to setECITimeout on every request.
     */
    short EciTimeOut = 0;
    /**
     * Message qualifier sent by the type-2 calls and GetSpecReply methods, and updated from
     * replies.
     */
    short msg_qlf = 0;

}
