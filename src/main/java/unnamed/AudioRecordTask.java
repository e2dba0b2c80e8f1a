/*
 * Records microphone audio on a background thread into a WAV file with 16 kHz, mono, 16-bit
 * samples. doInBackground writes a 44-byte header with zeroed size fields and streams AudioRecord
 * reads into the file until the task is cancelled or the data hits the 32-bit size limit. It then
 * stops the recorder, closes the file, and patchWavHeader fills in both sizes from the final
 * length. The result array holds either the caught IOException or the file length and recording
 * time in milliseconds. The UI-thread callbacks run the callback only for the second kind.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.AsyncTask;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioRecordTask extends AsyncTask {
	/**
	 * Twice the platform minimum for 16 kHz mono 16-bit PCM input; it sizes both the AudioRecord
	 * and each read chunk.
	 */
	public static final int bufferSize = AudioRecord.getMinBufferSize(16000, 16, 2) * 2;
	public final Runnable callback;

	public AudioRecordTask(Runnable callback) {
		this.callback = callback;
	}

	public static void patchWavHeader(File file) throws IOException {
		// Both sizes come from the finished file. A 1044-byte file writes 1036 at offset 4 and
		// 1000 data bytes at offset 40, each as a little-endian int.
		byte[] array = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt((int) (file.length() - 8)).putInt((int) (file.length() - 44)).array();
		RandomAccessFile randomAccessFile = null;
		try {
			randomAccessFile = new RandomAccessFile(file, "rw");
			randomAccessFile.seek(4L);
			randomAccessFile.write(array, 0, 4);
			randomAccessFile.seek(40L);
			randomAccessFile.write(array, 4, 4);
		} finally {
			if (randomAccessFile != null) {
				try {
					randomAccessFile.close();
				} catch (IOException unused) {
				}
			}
		}
	}

	public static void writeWavHeader(FileOutputStream fileOutputStream) throws IOException {
		// Little-endian fields after the fixed prefix: 1, then 16000 samples per second, then
		// 32000 bytes per second (16000 × 2-byte mono frames), block size 2 and 16 bits per
		// sample.
		byte[] array = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).array();
		// The two size fields at offsets 4 and 40 stay zero here until patchWavHeader overwrites
		// them with values from the final length.
		byte[] header = {82, 73, 70, 70, 0, 0, 0, 0, 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, array[0], array[1], array[2], array[3], array[4], array[5], array[6], array[7], array[8], array[9], array[10], array[11], array[12], array[13], 100, 97, 116, 97, 0, 0, 0, 0};
		fileOutputStream.write(header);
	}

	@Override // android.os.AsyncTask
	public final Object doInBackground(Object[] objArr) {
		File[] fileArr = (File[]) objArr;
		AudioRecord audioRecord = null;
		FileOutputStream fileOutputStream = null;
		long startTime;
		try {
			// Rate, mono channel and 16-bit encoding match both bufferSize and the header written
			// below.
			audioRecord = new AudioRecord(1, 16000, 16, 2, bufferSize);
			fileOutputStream = new FileOutputStream(fileArr[0]);
			writeWavHeader(fileOutputStream);
			byte[] buffer = new byte[bufferSize];
			// Taken just before startRecording, so the returned duration covers only the capture.
			startTime = SystemClock.elapsedRealtime();
			audioRecord.startRecording();
			long written = 0;
			boolean recording = true;
			// Stops once the data size no longer fits the 32-bit WAV header field
			while (recording) {
				if (isCancelled()) {
					break;
				}
				int read = audioRecord.read(buffer, 0, bufferSize);
				long total = written + read;
				// The chunk that would overflow is written byte by byte up to the limit rather
				// than dropped, and then the loop ends.
				if (total > 4294967295L) {
					for (int i = 0; i < read && written <= 4294967295L; i++) {
						fileOutputStream.write(buffer[i]);
						written++;
					}
					recording = false;
				} else {
					fileOutputStream.write(buffer, 0, read);
					written = total;
				}
			}
		} catch (IOException e) {
			// On an open or write failure the recorder is stopped if still recording (state 3) and
			// released if initialized (state 1), and the stream is closed. The exception is
			// returned, not thrown, so the callbacks can see it.
			if (audioRecord != null) {
				try {
					if (audioRecord.getRecordingState() == 3) {
						audioRecord.stop();
						SystemClock.elapsedRealtime();
					}
				} catch (IllegalStateException unused) {
				}
				if (audioRecord.getState() == 1) {
					audioRecord.release();
				}
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException unused) {
				}
			}
			return new Object[]{e};
		} catch (Throwable th) {
			// Any other throwable gets the same cleanup and is then rethrown.
			if (audioRecord != null) {
				try {
					if (audioRecord.getRecordingState() == 3) {
						audioRecord.stop();
						SystemClock.elapsedRealtime();
					}
				} catch (IllegalStateException unused) {
				}
				if (audioRecord.getState() == 1) {
					audioRecord.release();
				}
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException unused) {
				}
			}
			throw th;
		}
		long stopTime;
		try {
			// stopTime stays 0 when the recorder is not recording or stop throws.
			if (audioRecord.getRecordingState() == 3) {
				audioRecord.stop();
				stopTime = SystemClock.elapsedRealtime();
			} else {
				stopTime = 0;
			}
		} catch (IllegalStateException unused) {
			stopTime = 0;
		}
		if (audioRecord.getState() == 1) {
			audioRecord.release();
		}
		try {
			try {
				// The stream is closed first, so the file is no longer open for writing when
				// patchWavHeader reopens it.
				fileOutputStream.close();
			} catch (IOException unused) {
			}
			patchWavHeader(fileArr[0]);
		} catch (IOException e) {
			return new Object[]{e};
		}
		// Success result: the final file length including the header, and the milliseconds between
		// startRecording and stop.
		return new Object[]{Long.valueOf(fileArr[0].length()), Long.valueOf(stopTime - startTime)};
	}

	@Override // android.os.AsyncTask
	public final void onCancelled(Object object) {
		Throwable e;
		// After a cancel the recording still ends normally, so the callback fires unless the
		// result carries an exception.
		if (((Object[]) object)[0] instanceof Throwable) {
			e = (Throwable) ((Object[]) object)[0];
			e.getMessage();
		} else {
			e = null;
		}
		if (e == null) {
			Runnable callback = this.callback;
			if (callback != null) {
				callback.run();
			}
		}
	}

	@Override // android.os.AsyncTask
	public final void onPostExecute(Object object) {
		Throwable e;
		// Same rule after normal completion: an exception result suppresses the callback.
		if (((Object[]) object)[0] instanceof Throwable) {
			e = (Throwable) ((Object[]) object)[0];
			e.getMessage();
		} else {
			e = null;
		}
		if (e == null) {
			Runnable callback = this.callback;
			if (callback != null) {
				callback.run();
			}
		}
	}
}
