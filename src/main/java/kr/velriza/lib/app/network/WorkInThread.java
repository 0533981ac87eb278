/*
 * Runs a subclass's doWork on a new background thread, optionally behind a ProgressDialog, and
 * reports the outcome to an OnResultListener on the thread that called start. Callers chain the
 * setters, then call start, which builds a Handler, shows or reuses the dialog, and launches the
 * worker. The worker turns each exception into an error code and a string resource, then posts a
 * FAIL or SUCCESS message whose what is a WHAT ordinal. The handler calls the listener and closes
 * the dialog only while the Activity is alive. The dialog is static and shared by every instance,
 * so continuous mode keeps one dialog across consecutive tasks.
 */
package kr.velriza.lib.app.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kr.velriza.lib.app.R;

import org.json.JSONException;

// 백그라운드에서 수행되어야 하는 작업을 프로그래스 알림과 함께 정의하는 추상클래스<br>
//실제 수행해야하는 내용은 doWork함수안에 작성
//single instance 가 아님,, 여러 activity 가 같이 띄울 수 있음
public abstract class WorkInThread {
	
	/**
	 * Passed as errorCode to onFail; JSON_ERROR covers both org.json and Gson parse failures.
	 */
	public static final int JSON_ERROR 	= 152;
	public static final int RESP_ERROR 	= 19995;
	public static final int USER_CANCEL = 19996;
	public static final int NOT_REACH 	= 19997;
	public static final int NOT_RESP 	= 19998;
	public static final int UNKNOWN 	= 19999;
	
	/**
	 * Ordinals travel as Message.what and are mapped back by valueOf(int), which throws for any
	 * value this class did not send.
	 */
	private enum WHAT {
		SUCCESS, 
		FAIL;
		
		public static WHAT valueOf(int ordinal) {
			for(WHAT what : WHAT.values()) {
				if(what.ordinal() == ordinal) {
					return what;
				}
			}
			throw new IllegalArgumentException("illegal ordinal - " + ordinal);
		}
	}
	/**
	 * Both methods run on the handler's thread; onSuccess's return decides whether the dialog is
	 * dismissed.
	 */
	public static interface OnResultListener {
		boolean onSuccess(int identifier, Bundle data);
		void onFail(int identifier, int errorCode, String errorMessage);
	}
	/**
	 * Must be an Activity whenever the dialog path runs, because start and the handler cast it.
	 */
	private Context context;
	private int identifier;
	private OnResultListener listener;
	
	protected WorkInThread(Context context, int identifier, OnResultListener listener) {
		this.context = context;
		this.identifier = identifier;
		this.listener = listener;
	}

    // 백그라운드에서 수행할 실제 작업
	public abstract void doWork(Bundle data) throws IOException, JSONException;
	private Bundle data;
	/**
	 * The same Bundle goes to doWork and later to onSuccess, so doWork can put its results in it
	 * for the listener.
	 */
	public WorkInThread setData(Bundle data) {
		this.data = data;
		return this;
	}

    //정상 처리 되었는지 확인함
    private boolean onSuccess() {
        if (listener != null) {
            return listener.onSuccess(identifier, data);
        }
        return true;
	}

    //문제 발생시 확인하는  부분
	private void onFail(int errorCode, String errorDesc) {
        if (listener != null) {
            listener.onFail(identifier, errorCode, errorDesc);
        }
	}
	
	private Handler handler;
	private Thread mThread;
    //프로그래스 바 쓸거냐 -> 안쓰면 내부에서 처리하고 알려발때 사용
    private boolean progress = true;
    //한번만 쓸거냐 아니냐
	private boolean continuous = false;
    //뒤로가기 처리용
	private boolean cancelable = false;
    //제목
	private String title;
    //메시지
	private String message;
	/**
	 * Nullable Long, but setMinTime always stores a value, so only the initial field value
	 * controls the null check in run.
	 */
	private Long minTime = 100L; // 작업 최소 밀리세컨 시간
	public WorkInThread setProgress(boolean progress) {
		this.progress = progress;
		return this;
	}
	public WorkInThread setContinuous(boolean continuous) {
		this.continuous = continuous;
		return this;
	}
	public WorkInThread setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}
	public WorkInThread setTitle(String title) {
		this.title = title;
		return this;
	}
	public WorkInThread setMessage(String message) {
		this.message = message;
		return this;
	}
	public WorkInThread setMinTime(long minMilisecond) {
		this.minTime = minMilisecond;
		return this;
	}
    //디얄로그 숨기기
	public static void hideProgressDialog() {
		if(dlg != null && dlg.isShowing()) {
			try{
                dlg.dismiss();
            }catch(Exception e){
                e.printStackTrace();
            }

			dlg = null;
		}
	}
	
	private static ProgressDialog dlg;
    //정말 수행하는 함수
	public void start() {
		
		// The no-argument Handler binds to the calling thread's Looper, so start must run on a
		// Looper thread and the listener callbacks run there too.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch(WHAT.valueOf(msg.what)) {
				case SUCCESS:
					if(onSuccess()) { // 이게 false이면 progress가 닫히지 않는다능
						if(progress && dlg != null && dlg.isShowing()) {
							// 액티비티가 유효할 때만 프로그레스창을 닫음
							if (context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed() ) {}
							else {
								return;
							}
							try{
                                dlg.dismiss();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
							dlg = null;
						}
					}
					break;
					
				case FAIL:
					// FAIL messages carry the error code in arg1 and the text in obj.
					String message = (String)msg.obj;
					onFail(msg.arg1, message);
					if(progress && dlg != null && dlg.isShowing()) {
						if (context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {}
						else {
							return;
						}
						try{
                            dlg.dismiss();
                        }catch(Exception e){
                            e.printStackTrace();
                        }
						dlg = null;
					}
					break;
				}
				super.handleMessage(msg);
			}
		};
		
		if(progress) { // 프로그래스 사용할때
			if(!continuous){ // 한번만 사용할거면
				if(dlg != null && dlg.isShowing()){ // 프로그래스 떠있으면
					try{
                        dlg.dismiss();
                    }catch(Exception e){
                        e.printStackTrace();
                    }

					dlg = null;
				}
			}

            // 다이얼로그가 없을 때만 새로 생성
            if(dlg == null){
                dlg = new ProgressDialog(context);
            }
            dlg.setMessage(message);
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);
            // A back-key release interrupts the worker and returns false; every other key event is
            // consumed by returning true.
            if(cancelable){
                dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        boolean rt = true;
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            if(mThread != null && mThread.isAlive()) {
                                mThread.interrupt();
                            }
                            rt = false;
                        }
                        return rt;
                    }
                });
            }

            else
                dlg.setOnKeyListener(null);

            // If the Activity is finishing or destroyed, start returns before the worker exists,
            // so the listener is never called.
            if((context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed()))

            {
                try {
                    dlg.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                // 액티비티가 유효하지 않으면 작업을 시작하지 않음
                return;
            }
		}
		// Taken before the thread is created, so the minimum time counts from here.
		final long start = System.currentTimeMillis();
		mThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					doWork(data);
					
					boolean userCancel = false;
					
					if(minTime != null) { // 작업 최소 시간이 있다면 루틴 진행
						long end = System.currentTimeMillis();
						// Example: minTime 100 and doWork took 30 ms, so the thread sleeps 70 ms
						// before SUCCESS; an interrupt during that sleep sends USER_CANCEL and no
						// SUCCESS.
						if(end - start < minTime) {
							try {
								Thread.sleep(minTime - (end - start));
							}
							catch(InterruptedException e) {
								e.printStackTrace();
								userCancel = true;
								handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), USER_CANCEL, 0, context.getResources().getString(R.string.user_cancel_error)));
							}
						}
					}

					if(!userCancel)
						handler.sendEmptyMessage(WHAT.SUCCESS.ordinal());
				}
				catch(SocketTimeoutException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), NOT_RESP, 0, context.getResources().getString(R.string.not_response_server)));
				}
				catch(ConnectException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), NOT_REACH, 0, context.getResources().getString(R.string.not_connect_server)));
				}
				catch(JSONException e) {
					e.printStackTrace();
					handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), JSON_ERROR, 0, context.getResources().getString(R.string.not_known_error)));
				}
                catch(JsonSyntaxException e) {
                    e.printStackTrace();
                    handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), JSON_ERROR, 0, context.getResources().getString(R.string.not_known_error)));
                }
                catch(IOException e) {
					e.printStackTrace();
					// Any other InterruptedIOException, such as I/O that reacts to the back-key
					// interrupt, is reported as a user cancel.
					if(e instanceof InterruptedIOException) {
						handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), USER_CANCEL, 0, context.getResources().getString(R.string.user_cancel_error)));
					}
					else handler.sendMessage(handler.obtainMessage(WHAT.FAIL.ordinal(), UNKNOWN, 0, context.getResources().getString(R.string.not_known_error)));
				}
				finally {
					// Cleared so the back-key listener's null check stops interrupting a finished
					// task.
					mThread = null;
				}
			}
		});
		mThread.start();
	}
}
