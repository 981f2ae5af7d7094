/*
 * Runs as an Android service that samples its own process's CPU and memory share once a second and
 * hands the latest values to bound clients. onCreate starts a DebugThread, which keeps calling
 * refreshTopUsage (one "top" run parsed for this pid) while ActivityManager still lists a running
 * service of this class. The two usage fields are volatile because that thread writes them while
 * binder callers read them through UsageBinder. getCpuUsage makes a separate reading from
 * /proc/stat and the process stat file.
 */
package com.tencent.start.sdk.envinfo;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.utils.BuglyUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class StartEnvService extends Service {
    /**
     * pid and cpuCount are captured once at construction; cpuCount scales the CPU figure read from
     * top.
     */
    public int pid;
    public int cpuCount;
    public volatile float cpuUsage;
    public volatile float memUsage;
    public DebugThread debugThread;

    public StartEnvService() {
        pid = android.os.Process.myPid();
        cpuCount = Runtime.getRuntime().availableProcessors();
        cpuUsage = 0;
        memUsage = 0;
    }

    /**
     * Samples total and process CPU ticks 50 ms apart and returns the process share as a
     * percentage. Both differences are taken as earlier minus later, so their signs cancel. The
     * division is done in long arithmetic, so the result is a whole number before it is widened to
     * float: 3 process ticks out of 40 total gives 100*3/40 = 7. Returns 0 when total ticks did
     * not change.
     */
    private float getCpuUsage() {
        long processTime1 = 0;
        long processTime2 = 0;
        long totalTime1 = 0;
        long totalTime2 = 0;

        totalTime1 = getTotalCpuTime();
        processTime1 = getProcessCpuTime(pid);

        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            BuglyUtils.postCatchedException(e);
        }

        totalTime2 = getTotalCpuTime();
        processTime2 = getProcessCpuTime(pid);

        if (totalTime1 - totalTime2 == 0) {
            return 0;
        }
        float cpuRate = 100 * (processTime1 - processTime2)
                / (totalTime1 - totalTime2);
        return cpuRate;
    }

    /**
     * Sums user, nice, system, idle, iowait, irq and softirq from the aggregate "cpu" line of
     * /proc/stat. That line starts with "cpu" and two spaces, so splitting on single spaces leaves
     * an empty token at index 1 and the counters start at index 2. Returns 0 when the file cannot
     * be read or the line is too short.
     */
    private long getTotalCpuTime() {
        String[] cpuInfos = null;
        long totalCpu;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
            totalCpu = Long.parseLong(cpuInfos[2])
                    + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4])
                    + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5])
                    + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
        } catch (IOException ex) {
            CGLogger.cgloge("getTotalCpuTime IOException" + ex.toString());
            return 0;
        } catch (ArrayIndexOutOfBoundsException ex) {
            CGLogger.cglogi(
                    "getTotalCpuTime ArrayIndexOutOfBoundsException"
                            + ex.toString());
            return 0;
        }
        return totalCpu;
    }

    /**
     * Adds utime, stime, cutime and cstime, the 14th to 17th fields of /proc/<pid>/stat, found at
     * indices 13 to 16 after splitting on spaces. Returns 0 on a read failure or a short line.
     */
    private long getProcessCpuTime(int Id) {
        String[] cpuInfos = null;
        long pCpu;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + Id + "/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
            pCpu = Long.parseLong(cpuInfos[13])
                    + Long.parseLong(cpuInfos[14]) + Long.parseLong(cpuInfos[15])
                    + Long.parseLong(cpuInfos[16]);
        } catch (IOException ex) {
            CGLogger.cgloge("getProcessCpuTime IOException" + ex.toString());
            return 0;
        } catch (ArrayIndexOutOfBoundsException ex) {
            CGLogger.cgloge("getProcessCpuTime ArrayIndexOutOfBoundsException"
                    + ex.toString());
            return 0;
        }

        return pCpu;
    }

    public static boolean checkServiceRunning(StartEnvService s) {
        return s.isServiceRunning();
    }

    /**
     * Looks for a running-service entry whose class name equals this class's name. Any exception
     * is printed and treated as not running.
     */
    private boolean isServiceRunning() {
        try {
            ActivityManager am = (ActivityManager) this
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return false;
            }
            List<RunningServiceInfo> services = am
                    .getRunningServices(Integer.MAX_VALUE);
            if (services == null) {
                return false;
            }
            for (Iterator i = services.iterator(); i.hasNext(); ) {
                RunningServiceInfo monitor = (RunningServiceInfo) i.next();
                if (StartEnvService.class.getName().equals(
                        monitor.service.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return new UsageBinder();
    }

    @Override
    public void onCreate() {
        debugThread = new DebugThread();
        debugThread.start();
        super.onCreate();
    }

    /**
     * The loop condition is checked before each refresh, so the thread ends about a second after
     * the service leaves the running-service list; an interrupt only cuts the current sleep short.
     */
    public class DebugThread extends Thread {
        @Override
        public void run() {
            while (checkServiceRunning(StartEnvService.this) == true) {
                try {
                    refreshTopUsage();
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    BuglyUtils.postCatchedException(e);
                }
            }
            CGLogger.cglogd("StartEnvDebugThread exit.");
        }
    }

    /**
     * Runs top once for this pid and pairs its header columns by position with the values on the
     * line naming the pid. Lines before the header are skipped, and after it the last line
     * containing the pid text wins. A title containing CPU sets cpuUsage and one containing MEM
     * sets memUsage; nothing changes when the header or the row is absent.
     */
    public void refreshTopUsage() {
        Process proc = null;
        String[] title = null;
        String[] values = null;
        try {
            String cmd = "top -n 1 -p " + pid;
            proc = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (title == null) {
                    //skip head lines
                    if (line.contains("PID") && line.contains("CPU") && line.contains("MEM")) {
                        line = line.substring(line.indexOf("PID"));
                        // Splitting on whitespace, "[%" or "] %" turns a header such as "PID USER
                        // S[%CPU] %MEM ARGS" into PID, USER, S, CPU, MEM, ARGS, which lines up
                        // with the whitespace-separated values in the row.
                        title = line.split("\\s+|\\[%|]\\s+%");
                    }
                    continue;
                }

                // A line matches on any occurrence of the pid digits, and the row is cut to start
                // there so its first value lines up with the PID title.
                int index = line.indexOf(String.valueOf(pid));
                if (index != -1) {
                    line = line.substring(index);
                    values = line.split("\\s+");
                }
            }
            in.close();
            if (title == null || values == null) {
                return;
            }
            for (int i = 0; i < title.length && i < values.length; i++) {
                if (title[i].contains("CPU")) {
                    // The CPU figure is divided by the core count to give a whole-device share,
                    // e.g. 240 on 8 cores becomes 30.
                    cpuUsage = Float.valueOf(values[i]) / cpuCount;
                } else if (title[i].contains("MEM")) {
                    memUsage = Float.valueOf(values[i]);
                }
            }
        } catch (IOException e) {
            BuglyUtils.postCatchedException(e);
            CGLogger.cglogd("e=" + e.toString());
        } finally {
            // The top process is destroyed in every case, including after an IOException.
            if (proc != null) {
                proc.destroy();
            }
        }
    }

    /**
     * Returned to clients from onBind; each getter returns the latest value written by the debug
     * thread, which is 0 until the first successful refresh.
     */
    public class UsageBinder extends Binder {
        public float getMemUsage() {
            return memUsage;
        }

        public float getCpuUsage() {
            return cpuUsage;
        }
    }
}
