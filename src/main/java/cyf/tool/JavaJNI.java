/*
 * Bridges native code and Java through numeric action codes: doJavaAction forwards a code to the
 * running activity, and doCAction sends one into native code.
 */
package cyf.tool;

import org.cocos2dx.lib.Cocos2dxActivity;

public class JavaJNI 
{
	public static final int JNI_USER_LOGIN 		= 1;
	public static final int JNI_USER_CREATE 	= 2;
	public static final int JNI_USER_CLOSE 		= 3;
	
	public static final int EXITGAME = 9;
	
	static  void doJavaAction(int index)
	{
		System.out.println("我是doJavaAction :"+index);
		Cocos2dxActivity.sContext.doAction(index);
	}
	
	
    public static native void doCAction(int index);
}
