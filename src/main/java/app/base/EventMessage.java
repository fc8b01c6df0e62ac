/*
 * A plain event object carrying a numeric type, a result code and an arbitrary payload; a
 * no-argument instance starts with type 0.
 */
package app.base;

public class EventMessage {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_DEAL_SUCCESS = 2;
    /**
     * JsonConverter posts an event of this type, with code 0 and no payload, when a server
     * response carries code 30.
     */
    public static final int TYPE_LOGIN_OVERTIME = 99;
    public static final int TYPE_MESSAGE = 3;
    
    public int type = 0;
    public int code;
    public Object obj;


    public EventMessage(){}

    public EventMessage(int type, int code, Object obj){
        this.type = type;
        this.code = code;
        this.obj = obj;
    }

}
