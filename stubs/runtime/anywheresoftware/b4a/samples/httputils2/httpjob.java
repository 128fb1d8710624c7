// Stand-in for the HttpUtils2 job: a GET on a background thread through java.net (so the JVM's proxy settings
// apply); when it ends, jobdone is raised with the job on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob {
	public boolean _success;
	public String _jobname = "";
	private BA ba;
	private byte[] body;

	/**
	 * Target is ignored and jobdone is raised through ba, unlike HttpUtils2, which calls JobDone
	 * on target.
	 */
	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		return "";
	}

	public String _download(final String link) {
		httputils2service.executor.execute(new Runnable() {
			public void run() {
				try (InputStream in = new URL(link).openStream()) {
					body = in.readAllBytes();
					_success = true;
				} catch (IOException e) {
					_success = false;
					BA.LogInfo("download failed: " + e.getClass().getSimpleName());
				}
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEvent(httpjob.this, "jobdone", httpjob.this);
					}
				});
			}
		});
		return "";
	}

	public File.InputStreamWrapper _getinputstream() {
		File.InputStreamWrapper input = new File.InputStreamWrapper();
		input.setObject(new ByteArrayInputStream(body));
		return input;
	}

	public String _release() {
		body = null;
		return "";
	}
}
