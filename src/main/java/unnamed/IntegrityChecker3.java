package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One object holds both the verdict and the bounds it is compared with; the bounds are set once
 * during construction, and within this class state is written only at the single assignment in
 * computeState. Because the guards read fields that may still hold their default 0 while the
 * constructor runs, whether a block executes depends on whether it sits before or after the
 * assignment of the threshold it tests. The static instance field is the only shared object, and
 * it is filled only from inside the constructor's halting branch.
 */
public class IntegrityChecker3 {
  /**
   * Filled only inside the constructor branch taken when thresholdG0 exceeds 7845, and only while
   * it is still null; apart from that null check nothing in this class reads it.
   */
  public static IntegrityChecker3 instance;
  /**
   * Compared for equality with a field value in computeState and removed from the input in
   * splitParts before splitting. It is built from a byte array per object, so each instance holds
   * its own String object rather than a shared literal.
   */
  public final String emptyText = new String(new byte[] {});
  /**
   * Separator for every split in the class: the threshold strings in the constructor, decoded
   * tokens in splitParts and the reference strings in checkInstaller. String.split reads it as a
   * regular expression, not as a plain character.
   */
  public final String delimiter = new String(new byte[] { 95 });
  /**
   * The verdict. A value of 0 marks a verdict that has not been computed, which makes computeState
   * skip its recorded-time shortcut and evaluate from scratch. Nearly every guard in the class
   * reads it, so a new value written by computeState changes which blocks run everywhere else.
   */
  public int state = 0;
  /**
   * valueF through valueCapM are compile-time constants that are only written into the Bundle at
   * the end of the constructor, each right after one probe call; they take no part in any
   * comparison or returned result.
   */
  public final int valueF = 117;
  public final int valueG = 476;
  public final int valueH = 1024;
  public final int valueI = 99;
  public final int valueJ = 303;
  public final int valueK = 814;
  public final int valueL = 680;
  public final int valueM = 399;
  public final int valueN = 918;
  public final int valueO = 595;
  public final int valueP = 216;
  public final int valueQ = 517;
  public final int valueR = 558;
  public final int valueS = 414;
  public final int valueT = 121;
  public final int valueU = 762;
  public final int valueV = 596;
  public final int valueW = 777;
  public final int valueX = 131;
  public final int valueY = 362;
  public final int valueZ = 843;
  public final int valueA = 378;
  public final int valueB = 86;
  public final int valueC = 239;
  public final int valueD = 714;
  public final int valueE = 917;
  public final int valueCapA = 97;
  public final int valueCapB = 25;
  public final int valueCapC = 33;
  public final int valueCapD = 276;
  public final int valueCapE = 235;
  public final int valueCapF = 398;
  public final int valueCapG = 53;
  public final int valueCapH = 877;
  public final int valueCapI = 573;
  public final int valueCapJ = 935;
  public final int valueCapK = 637;
  public final int valueCapL = 915;
  public final int valueCapM = 925;
  /**
   * Static method taking one String and returning an Integer, looked up in the constructor and
   * invoked by hashString with a null receiver. If that lookup fails the exception is swallowed
   * and the field stays null, so every later hashString call falls into its catch and returns 0,
   * which in turn makes every threshold and both moduli 0.
   */
  public Method hashMethod;
  /**
   * Divisors for the check value hashed from segment 1 of a decoded token: computeState accepts
   * the token when the check divides evenly by either one, while reportState tests them one after
   * the other. They come from segments 1 and 7 of the ModeLabel(29) string.
   */
  public final int modulusD;
  public final int modulusE;
  /**
   * thresholdO through thresholdW come from even segments 0 to 16 of DelimitedStrings(0) and serve
   * as results rather than bounds: computeState stores or returns them on particular branches (for
   * example thresholdO when state is below thresholdY), lastCheckTime returns some of them early,
   * and thresholdQ replaces any final state below thresholdA0.
   */
  public final int thresholdO;
  public final int thresholdP;
  public final int thresholdQ;
  public final int thresholdR;
  public final int thresholdS;
  public final int thresholdT;
  public final int thresholdU;
  public final int thresholdV;
  public final int thresholdW;
  /**
   * thresholdY through thresholdG0 come from even segments 0 to 16 of DelimitedStrings(1) and act
   * as the bounds the guards compare state against. The non-final ones keep their default 0 until
   * assigned near the end of the constructor, so every guard using them before that point compares
   * 0 with 0 and is skipped.
   */
  public final int thresholdY;
  public int thresholdZ;
  public final int thresholdA0;
  public int thresholdB0;
  public final int thresholdC0;
  public int thresholdD0;
  public int thresholdE0;
  public int thresholdF0;
  public int thresholdG0;

  /**
   * Fills the fields in a fixed order: the hash method first, because every later value is derived
   * through hashString; then the two moduli; then the two sets of thresholds. Each split must
   * yield enough segments for the highest index read (8 for the moduli, 17 for each threshold
   * string), or an uncaught ArrayIndexOutOfBoundsException leaves the constructor. Once everything
   * is assigned, the hashed thresholdG0 chooses between the halting sequence and the probe Bundle.
   */
  public IntegrityChecker3() {
    int initialState = this.state;
    int initialThresholdD0 = this.thresholdD0;
    String text = "";
    // Both operands are still 0 here because thresholdD0 is assigned near the end, so this block
    // is skipped: 0 < 0 is false. The same holds for every guard that precedes the assignment of
    // its threshold.
    if (initialState < initialThresholdD0) {
      String joined = "";
      for (int i = 0; i < 98; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    if (this.state < this.thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    try {
      if (this.state < this.thresholdB0) {
        String[] left = "".split("");
        String[] right = "".split("");
        int min = Math.min(left.length, right.length);
        int k = 0;
        while (k < min) {
          if (hashString(right[k]) == 0) {
            k++;
          }
        }
      }
      // The class and then its one-String method are found by name; the catch swallows any
      // failure, leaving hashMethod null with the effect described at that field.
      Class<?> hashClass = Class.forName(new String(new byte[] {}));
      if (this.state < this.thresholdD0) {
        String joined = "";
        for (int i = 0; i < 86; i++) {
          joined = joined + "".substring(i);
        }
      }
      this.hashMethod = hashClass.getDeclaredMethod(new String(new byte[] {}), String.class);
      if (this.state < this.thresholdB0) {
        String[] left = "".split("");
        String[] right = "".split("");
        int min = Math.min(left.length, right.length);
        int k = 0;
        while (k < min) {
          if (hashString(right[k]) == 0) {
            k++;
          }
        }
      }
    } catch (Exception e) {}
    if (this.state < this.thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    if (this.state < this.thresholdZ) {
      int[] pixels = new int[51800];
      for (int row = 0; row < 175; row++) {
        for (int col = 0; col < 296; col++) {
          int pixel = pixels[row * 296 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    // Only segments 1 and 7 are kept, as modulusD and modulusE; segments 3 and 5 are passed to
    // hashString and the results dropped. A split with fewer than eight segments raises
    // ArrayIndexOutOfBoundsException, which nothing here catches.
    String[] moduli = new ModeLabel(29).toString().split(this.delimiter);
    if (this.state < this.thresholdG0) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    // The hash method must already be set, which the earlier try block provides; the value hashed
    // from segment 1 becomes the first divisor used by computeState and reportState.
    this.modulusD = hashString(moduli[1]);
    if (this.state < this.thresholdE0) {
      Object[] values = new Object[181];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 87; k++) {
        values[k] = k;
      }
    }
    hashString(moduli[3]);
    if (this.state < this.thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    hashString(moduli[5]);
    if (this.state < this.thresholdD0) {
      String joined = "";
      for (int i = 0; i < 54; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    this.modulusE = hashString(moduli[7]);
    if (this.state < this.thresholdG0) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    // Odd segments are skipped: segment 0 goes to thresholdO, 2 to thresholdP, and so on two at a
    // time up to segment 16 for thresholdW, so at least seventeen segments must come out of the
    // split.
    String[] thresholdValues = new DelimitedStrings(0).toString().split(this.delimiter);
    this.thresholdO = hashString(thresholdValues[0]);
    if (this.state < this.thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    this.thresholdP = hashString(thresholdValues[2]);
    if (this.state < this.thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    this.thresholdQ = hashString(thresholdValues[4]);
    if (this.state < this.thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    this.thresholdR = hashString(thresholdValues[6]);
    this.thresholdS = hashString(thresholdValues[8]);
    if (this.state < this.thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    this.thresholdT = hashString(thresholdValues[10]);
    if (this.state < this.thresholdG0) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    this.thresholdU = hashString(thresholdValues[12]);
    if (this.state < this.thresholdE0) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[163];
      values[0] = "";
      for (int k = 0; k < 73; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 137);
    }
    this.thresholdV = hashString(thresholdValues[14]);
    if (this.state < this.thresholdF0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    this.thresholdW = hashString(thresholdValues[16]);
    if (this.state < this.thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    // Same layout as the previous split: segment 0 to thresholdY, then one threshold per even
    // index up to 16 for thresholdG0.
    String[] limitValues = new DelimitedStrings(1).toString().split(this.delimiter);
    if (this.state < this.thresholdE0) {
      Object[] values = new Object[140];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 51; k++) {
        values[k] = k;
      }
    }
    this.thresholdY = hashString(limitValues[0]);
    // From this assignment on, guards testing state < thresholdZ compare with the real value
    // instead of the default 0; the order of the assignments below decides in the same way which
    // later guards can run during construction.
    this.thresholdZ = hashString(limitValues[2]);
    if (this.state < this.thresholdG0) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    this.thresholdA0 = hashString(limitValues[4]);
    // thresholdB0 is assigned before thresholdD0, thresholdE0, thresholdF0 and thresholdG0, so the
    // guards placed between these lines can see some bounds already set and others still 0.
    this.thresholdB0 = hashString(limitValues[6]);
    if (this.state < this.thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    this.thresholdC0 = hashString(limitValues[8]);
    this.thresholdD0 = hashString(limitValues[10]);
    if (this.state < this.thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    this.thresholdE0 = hashString(limitValues[12]);
    if (this.state < this.thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    this.thresholdF0 = hashString(limitValues[14]);
    if (this.state < this.thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    this.thresholdG0 = hashString(limitValues[16]);
    if (this.state < this.thresholdE0) {
      Object[] values = new Object[118];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 93; k++) {
        values[k] = k;
      }
    }
    // Both values are read once; stateAtCheck, still 0 during construction, also decides the
    // Bundle block further down. A hashed thresholdG0 of, say, 8000 takes the halting sequence,
    // while 7845 or less skips straight to that Bundle block.
    int thresholdG0Value = this.thresholdG0;
    int stateAtCheck = this.state;
    if (thresholdG0Value > 7845) {
      if (stateAtCheck < this.thresholdZ) {
        try {
          Field declaredField = getClass().getDeclaredField("");
          declaredField.setAccessible(true);
          declaredField.set(this, "");
        } catch (Exception e) {}
      }
      // With a null context sendStateBroadcast builds its Intent but sends nothing, since sending
      // happens only inside its non-null context branch.
      sendStateBroadcast(null);
      if (this.state < this.thresholdE0) {
        String[] parts = "".toLowerCase().split("");
        for (String part : parts) {
          "".contains(part);
        }
      }
      if (this.state < this.thresholdE0) {
        String[] parts = "".toLowerCase().split("");
        for (String part : parts) {
          "".contains(part);
        }
      }
      if (this.state < this.thresholdF0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, String.class);
        } catch (Exception e) {}
      }
      // With a null context, if checkAndReport reaches its report step, getPackageSuffix(null)
      // throws inside that try and the failure is swallowed; its final broadcast again sends
      // nothing.
      checkAndReport(null);
      if (instance == null) {
        instance = new IntegrityChecker3();
      }
      try {
        // On the class named by className(), finds a static method taking an int and an Object and
        // calls it with 22136 and a new ResetCounterTask(17); any failure in the lookup or the
        // call is ignored.
        Class.forName(className()).getDeclaredMethod(new String(new byte[] {}), int.class, Object.class)
            .invoke(null, 22136, new ResetCounterTask(17));
      } catch (Exception e) {}
      if (this.state < this.thresholdG0) {
        MiscUtils.putStringsInBundle("", "", "", "");
      }
      // runCheck forwards the null context to computeState, which, once past its recorded-time
      // shortcut, takes its null-context exit.
      runCheck(null);
      if (this.state < this.thresholdE0) {
        String[] parts = "".toLowerCase().split("");
        for (String part : parts) {
          "".contains(part);
        }
      }
      // These locals freeze the bounds and the current state for the nested checks below, so the
      // checks keep using the same values even if runCheck has since changed state.
      int limitD0 = this.thresholdD0;
      int limitZ = this.thresholdZ;
      int limitE0 = this.thresholdE0;
      int stateNow = this.state;
      int limitG0 = this.thresholdG0;
      if (stateNow < limitG0) {
        MiscUtils.putStringsInBundle("", "", "", "");
      }
      if (this.state < limitE0) {
        String[] parts = "".toLowerCase().split("");
        for (String part : parts) {
          "".contains(part);
        }
      }
      int stateForChecks = this.state;
      if (stateForChecks >= limitZ) {
        if (stateForChecks < limitZ) {
          try {
            Field declaredField = getClass().getDeclaredField("");
            declaredField.setAccessible(true);
            declaredField.set(this, "");
          } catch (Exception e) {}
        }
        if (this.state < limitD0) {
          String joined = "";
          for (int i = 0; i < 75; i++) {
            joined = joined.concat("".substring(i));
          }
        }
        if (this.state < limitZ) {
          int[] pixels = new int[43200];
          for (int row = 0; row < 144; row++) {
            for (int col = 0; col < 300; col++) {
              int pixel = pixels[row * 300 + col];
              pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
            }
          }
        }
        if (this.state < limitG0) {
          MiscUtils.putStringsInBundle("", "", "", "");
        }
        if (this.state < limitE0) {
          Object[] values = new Object[196];
          values[0] = BundleFactory.create("", "");
          for (int k = 0; k < 48; k++) {
            values[k] = k;
          }
        }
        int stateForRecheck = this.state;
        // Only when state has reached thresholdE0 does this branch call runCheck a second time;
        // otherwise the sequence continues straight to the direct computeState call.
        if (stateForRecheck >= limitE0) {
          if (stateForRecheck < this.thresholdF0) {
            try {
              Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
          }
          if (this.state < limitZ) {
            int[] pixels = new int[34905];
            for (int row = 0; row < 179; row++) {
              for (int col = 0; col < 195; col++) {
                int pixel = pixels[row * 195 + col];
                pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
              }
            }
          }
          if (this.state < limitZ) {
            try {
              Field declaredField = getClass().getDeclaredField("");
              declaredField.setAccessible(true);
              declaredField.set(this, "");
            } catch (Exception e) {}
          }
          runCheck(null);
        }
      }
      if (this.state < this.thresholdE0) {
        BaseBundle bundle = new Bundle();
        String[] values = new String[188];
        values[0] = "";
        for (int k = 0; k < 71; k++) {
          values[k] = String.valueOf(k);
        }
        bundle.putString("", "");
        bundle.putInt("", 135);
      }
      // Called with force false, so a non-zero state together with a recorded time no more than
      // 14400517 ms old returns without recomputing.
      computeState(null, false);
      if (this.state < this.thresholdB0) {
        String[] left = "".split("");
        String[] right = "".split("");
        int min = Math.min(left.length, right.length);
        int k = 0;
        while (k < min) {
          if (hashString(right[k]) == 0) {
            k++;
          }
        }
      }
      int blockedLimitE0 = this.thresholdE0;
      // The two guarded blocks below run only when isBlocked returns false, which happens when
      // both of its first two field reads come back empty or its third one does not.
      if (!isBlocked()) {
        if (this.state < blockedLimitE0) {
          try {
            Class.forName("").getDeclaredMethod("", String.class, Integer.class);
          } catch (Exception e) {}
        }
        if (this.state < blockedLimitE0) {
          BaseBundle bundle = new Bundle();
          String[] values = new String[196];
          values[0] = "";
          for (int k = 0; k < 32; k++) {
            values[k] = String.valueOf(k);
          }
          bundle.putString("", "");
          bundle.putInt("", 107);
        }
      }
      if (this.state < this.thresholdZ) {
        try {
          Field declaredField = getClass().getDeclaredField("");
          declaredField.setAccessible(true);
          declaredField.set(this, "");
        } catch (Exception e) {}
      }
      isBlocked();
      // reportState resolves the instance and decodes the token on its own, independently of
      // computeState, and never assigns state.
      reportState();
      if (this.state < this.thresholdD0) {
        for (int i = 0; i < 77; i++) {
          text = text.concat("".substring(i));
        }
      }
      // haltProcess first records 0 as the check time and never returns normally, so the
      // constructor does not complete along this branch and the throw on the next line is not
      // reached in normal flow.
      haltProcess();
      throw null;
    }
    // Runs when thresholdD0 is above 0, the state during construction. Each probe call ends by
    // reading from a zero-length array and raises ArrayIndexOutOfBoundsException, so the first
    // call, probeB, ends the constructor with that exception whenever this block is entered.
    if (stateAtCheck < this.thresholdD0) {
      BaseBundle bundle = new Bundle();
      bundle.putInt("", probeB());
      bundle.putInt("", valueF);
      bundle.putInt("", probeC());
      bundle.putInt("", valueG);
      bundle.putInt("", probeD());
      bundle.putInt("", valueH);
      bundle.putInt("", probeE());
      bundle.putInt("", this.valueI);
      bundle.putInt("", probeF());
      bundle.putInt("", valueJ);
      bundle.putInt("", probeG());
      bundle.putInt("", valueK);
      bundle.putInt("", probeH());
      bundle.putInt("", valueL);
      bundle.putInt("", probeI());
      bundle.putInt("", valueM);
      bundle.putInt("", probeJ());
      bundle.putInt("", valueN);
      bundle.putInt("", probeK());
      bundle.putInt("", this.valueO);
      bundle.putInt("", probeL());
      bundle.putInt("", valueP);
      bundle.putInt("", probeM());
      bundle.putInt("", valueQ);
      bundle.putInt("", probeN());
      bundle.putInt("", valueR);
      bundle.putInt("", probeO());
      bundle.putInt("", this.valueS);
      bundle.putInt("", probeP());
      bundle.putInt("", valueT);
      bundle.putInt("", probeQ());
      bundle.putInt("", valueU);
      bundle.putInt("", probeR());
      bundle.putInt("", valueV);
      bundle.putInt("", probeS());
      bundle.putInt("", valueW);
      bundle.putInt("", probeT());
      bundle.putInt("", valueX);
      bundle.putInt("", probeU());
      bundle.putInt("", valueY);
      bundle.putInt("", probeZ());
      bundle.putInt("", valueZ);
      bundle.putInt("", probeCapA());
      bundle.putInt("", valueA);
      bundle.putInt("", probeCapB());
      bundle.putInt("", valueB);
      bundle.putInt("", probeCapC());
      bundle.putInt("", valueC);
      bundle.putInt("", probeCapD());
      bundle.putInt("", valueD);
      bundle.putInt("", probeCapF());
      bundle.putInt("", valueE);
      bundle.putInt("", probeCapG());
      bundle.putInt("", valueCapA);
      bundle.putInt("", probeCapH());
      bundle.putInt("", valueCapB);
      bundle.putInt("", probeCapI());
      bundle.putInt("", valueCapC);
      bundle.putInt("", probeCapJ());
      bundle.putInt("", valueCapD);
      bundle.putInt("", probeCapK());
      bundle.putInt("", valueCapE);
      bundle.putInt("", probeCapL());
      bundle.putInt("", valueCapF);
      bundle.putInt("", probeCapM());
      bundle.putInt("", valueCapG);
      bundle.putInt("", probeCapN());
      bundle.putInt("", valueCapH);
      bundle.putInt("", probeCapO());
      bundle.putInt("", valueCapI);
      bundle.putInt("", probeA());
      bundle.putInt("", valueCapJ);
      bundle.putInt("", probeV());
      bundle.putInt("", valueCapK);
      bundle.putInt("", probeW());
      bundle.putInt("", valueCapL);
      bundle.putInt("", probeY());
      bundle.putInt("", this.valueCapM);
    }
    if (this.state < this.thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
  }

  // Probe methods: the time-guarded blocks are filler, and the final lookup indexes an empty table.
  public static int probeCapA() {
    // Each clock guard in these probes re-reads System.currentTimeMillis, so two guards in one
    // call may see different times; a block runs only while the clock reads below its literal.
    // Called in the constructor's Bundle sequence just before valueA is written; the counter i is
    // declared here but first used by the second block, so that loop still starts at 0.
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 479186202353L) {
      int[] pixels = new int[37630];
      for (int row = 0; row < 265; row++) {
        for (int col = 0; col < 142; col++) {
          int pixel = pixels[row * 142 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    byte[] table = {};
    System.currentTimeMillis();
    if (System.currentTimeMillis() < 1552153263895L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[131];
      values[0] = "";
      for (; i < 24; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 149);
    }
    // Index 97 is out of range for the zero-length table, so a call that gets this far leaves with
    // ArrayIndexOutOfBoundsException instead of a value.
    return table[97];
  }

  /**
   * Three clock-guarded blocks, then a read of index 85; called in the constructor's Bundle
   * sequence just before valueB, and the final read ends the call with
   * ArrayIndexOutOfBoundsException.
   */
  public static int probeCapB() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 183947156099L) {
      String joined = "";
      for (int k = 0; k < 85; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 793003788518L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    if (System.currentTimeMillis() < 552021203341L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[110];
      values[0] = "";
      for (; i < 70; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 100);
    }
    return table[85];
  }

  /**
   * Two clock-guarded blocks, the second of which uses the shared counter i from 0; called just
   * before valueC is written, and its final read of index 61 ends the call with an exception.
   */
  public static int probeCapC() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 491084855831L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[116];
      values[0] = "";
      for (int k = 0; k < 22; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 186);
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 386291618123L) {
      Object[] values = new Object[137];
      values[0] = BundleFactory.create("", "");
      for (; i < 77; i++) {
        values[i] = i;
      }
    }
    System.currentTimeMillis();
    return table[61];
  }

  /**
   * Three clock-guarded blocks and a final read of index 61, the same index as probeCapC; called
   * just before valueD is written in the constructor.
   */
  public static int probeCapD() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 60602074566L) {
      String joined = "";
      for (int k = 0; k < 85; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 52570879810L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    if (System.currentTimeMillis() < 1280578412937L) {
      Object[] values = new Object[129];
      values[0] = BundleFactory.create("", "");
      for (; i < 54; i++) {
        values[i] = i;
      }
    }
    return table[61];
  }

  /**
   * The only probe besides probeX whose index comes from the caller; computeState passes 83 and
   * compares the outcome with state, but the zero-length table makes every index, including
   * negative ones, raise ArrayIndexOutOfBoundsException.
   */
  public static int probeCapE(int index) {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 266059480320L) {
      String joined = "";
      for (int k = 0; k < 52; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    if (System.currentTimeMillis() < 287990785271L) {
      Object[] values = new Object[146];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 24; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 243617325032L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[192];
      values[0] = "";
      for (; i < 42; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 121);
    }
    return table[index];
  }

  /**
   * The first guard runs before the table and the clock local are even declared; the last block
   * walks the split parts with the shared counter i. Called just before valueE is written, ending
   * with a read of index 23.
   */
  public static int probeCapF() {
    if (System.currentTimeMillis() < 463532641667L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    byte[] table = {};
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 1438239528143L) {
      Object[] values = new Object[116];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 32; k++) {
        values[k] = k;
      }
    }
    if (System.currentTimeMillis() < 412968356947L) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    return table[23];
  }

  /**
   * Three clock-guarded blocks before a read of index 4; the constructor calls it just before
   * writing valueCapA, the first of the Cap-named constants.
   */
  public static int probeCapG() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 240914389512L) {
      Object[] values = new Object[158];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 71; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1436540032884L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[199];
      values[0] = "";
      for (int k = 0; k < 27; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 165);
    }
    if (System.currentTimeMillis() < 835210203577L) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    return table[4];
  }

  /**
   * Has no counter or clock local of its own; each of its two guards reads the clock directly.
   * Called just before valueCapB, ending with a read of index 100.
   */
  public static int probeCapH() {
    if (System.currentTimeMillis() < 1094706720565L) {
      String joined = "";
      for (int k = 0; k < 19; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1582234770791L) {
      int[] pixels = new int[26208];
      for (int row = 0; row < 224; row++) {
        for (int col = 0; col < 117; col++) {
          int pixel = pixels[row * 117 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    System.currentTimeMillis();
    return table[100];
  }

  /**
   * Two of its three guarded blocks run the pixel loop with different dimensions (164 by 208 and
   * 234 by 252); called just before valueCapC, ending with a read of index 57.
   */
  public static int probeCapI() {
    if (System.currentTimeMillis() < 579371036825L) {
      Object[] values = new Object[148];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 35; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1535995546035L) {
      int[] pixels = new int[34112];
      for (int row = 0; row < 164; row++) {
        for (int col = 0; col < 208; col++) {
          int pixel = pixels[row * 208 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 527601311606L) {
      int[] pixels = new int[58968];
      for (int row = 0; row < 234; row++) {
        for (int col = 0; col < 252; col++) {
          int pixel = pixels[row * 252 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    return table[57];
  }

  /**
   * Three clock-guarded blocks, one of which catches the failure of its reflective lookup; called
   * just before valueCapD and ends with a read of index 9.
   */
  public static int probeCapJ() {
    if (System.currentTimeMillis() < 1553230767577L) {
      Object[] values = new Object[190];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 59; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 856470235907L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    if (System.currentTimeMillis() < 1408334005829L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    return table[9];
  }

  /**
   * The guarded reflective lookup runs first and swallows its exception; the third block uses the
   * shared counter i. Called just before valueCapE, ending with a read of index 121.
   */
  public static int probeCapK() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 1402108017013L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 619383886863L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[199];
      values[0] = "";
      for (int k = 0; k < 40; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 171);
    }
    if (System.currentTimeMillis() < 1042945944212L) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    return table[121];
  }

  /**
   * Three guarded blocks, the last of which counts with the shared i to 25; called just before
   * valueCapF and ends with a read of index 46.
   */
  public static int probeCapL() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 509907394248L) {
      Object[] values = new Object[189];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 52; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 286018892177L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[178];
      values[0] = "";
      for (int k = 0; k < 41; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 129);
    }
    if (System.currentTimeMillis() < 418160434948L) {
      Object[] values = new Object[162];
      values[0] = BundleFactory.create("", "");
      for (; i < 25; i++) {
        values[i] = i;
      }
    }
    return table[46];
  }

  /**
   * Only one guarded block, between two clock reads whose values are discarded; called just before
   * valueCapG, ending with a read of index 122.
   */
  public static int probeCapM() {
    System.currentTimeMillis();
    byte[] table = {};
    if (System.currentTimeMillis() < 674683930159L) {
      String joined = "";
      for (int k = 0; k < 73; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    System.currentTimeMillis();
    return table[122];
  }

  /**
   * Its last block builds a string with the shared counter i up to 71; called just before
   * valueCapH and ends with a read of index 95.
   */
  public static int probeCapN() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 526845576300L) {
      Object[] values = new Object[118];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 53; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1053199057585L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    if (System.currentTimeMillis() < 1116177264315L) {
      String joined = "";
      for (; i < 71; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    return table[95];
  }

  /**
   * The reflective lookup guard runs before the table is declared; called just before valueCapI,
   * ending with a read of index 8.
   */
  public static int probeCapO() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 1105706704746L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 331198476840L) {
      String joined = "";
      for (; i < 45; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    if (System.currentTimeMillis() < 675358522364L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    return table[8];
  }

  /**
   * Returns a two-character name built from bytes; lastCheckTime, computeState and reportState use
   * it to look up the decoding method that takes an Object key and a String token.
   */
  public static String packageTagP() {
    return new String(new byte[] { 98, 68 });
  }

  /**
   * Returns a two-character name built from bytes; the same three callers use it to look up the
   * no-argument method whose result serves as the key for the method named by packageTagP.
   */
  public static String packageTagQ() {
    return new String(new byte[] { 98, 77 });
  }

  /**
   * Builds the class name used for every reflective lookup of the reporting class; checkInstaller
   * also splits this string on delimiter and compares its segment 1 with the signature digest.
   */
  public static String className() {
    return new DelimitedStrings(3).toString();
  }

  /**
   * Three clock-guarded blocks, including a reflective lookup whose failure is caught; called just
   * before valueCapJ, ending with a read of index 47.
   */
  public static int probeA() {
    if (System.currentTimeMillis() < 1335712724162L) {
      String joined = "";
      for (int k = 0; k < 52; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1202385225269L) {
      Object[] values = new Object[183];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 56; k++) {
        values[k] = k;
      }
    }
    if (System.currentTimeMillis() < 234015692057L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    return table[47];
  }

  /**
   * First probe called in the constructor's Bundle sequence, before valueF, so its final read of
   * index 124 is the one that ends the constructor whenever that block is entered.
   */
  public static int probeB() {
    if (System.currentTimeMillis() < 428015533863L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    byte[] table = {};
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 622805369273L) {
      int[] pixels = new int[31115];
      for (int row = 0; row < 245; row++) {
        for (int col = 0; col < 127; col++) {
          int pixel = pixels[row * 127 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 259869831318L) {
      String joined = "";
      for (; i < 38; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    return table[124];
  }

  /**
   * The first and last blocks both split an empty string, the last one counting with the shared i;
   * called just before valueG and ends with a read of index 72.
   */
  public static int probeC() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 1197450417468L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 194167134889L) {
      int[] pixels = new int[28908];
      for (int row = 0; row < 146; row++) {
        for (int col = 0; col < 198; col++) {
          int pixel = pixels[row * 198 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 773264499702L) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    return table[72];
  }

  /**
   * Reads the clock once and discards it before the table is declared; called just before valueH,
   * ending with a read of index 83.
   */
  public static int probeD() {
    System.currentTimeMillis();
    byte[] table = {};
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 876664829795L) {
      int[] pixels = new int[77552];
      for (int row = 0; row < 262; row++) {
        for (int col = 0; col < 296; col++) {
          int pixel = pixels[row * 296 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 966649161556L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[145];
      values[0] = "";
      for (; i < 80; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 117);
    }
    return table[83];
  }

  /**
   * Two guarded blocks around a discarded clock read; called just before valueI and ends with a
   * read of index 26.
   */
  public static int probeE() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 911232363452L) {
      int[] pixels = new int[47515];
      for (int row = 0; row < 215; row++) {
        for (int col = 0; col < 221; col++) {
          int pixel = pixels[row * 221 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    byte[] table = {};
    System.currentTimeMillis();
    if (System.currentTimeMillis() < 1154511088112L) {
      Object[] values = new Object[178];
      values[0] = BundleFactory.create("", "");
      for (; i < 88; i++) {
        values[i] = i;
      }
    }
    return table[26];
  }

  /**
   * Treats null and zero-length alike, so callers use it to mean "no value" both for missing
   * fields, which readStringValue maps to an empty string, and for null results.
   */
  public static boolean isEmptyText(String text) {
    return text == null || text.length() == 0;
  }

  /**
   * Two of its three guards attempt reflective lookups with different parameter types; called just
   * before valueJ, ending with a read of index 45.
   */
  public static int probeF() {
    if (System.currentTimeMillis() < 883282417473L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1517994875995L) {
      Object[] values = new Object[197];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 85; k++) {
        values[k] = k;
      }
    }
    if (System.currentTimeMillis() < 334916656710L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[45];
  }

  /**
   * Two guarded reflective lookups, each swallowing its own failure; called just before valueK and
   * ends with a read of index 58.
   */
  public static int probeG() {
    if (System.currentTimeMillis() < 738218013485L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 709721838833L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    System.currentTimeMillis();
    return table[58];
  }

  /**
   * Returns a new String built from a byte array on every call; callers pass it as a field name to
   * readStringField, readStringValue and similar lookups.
   */
  public static String emptyString() {
    return new String(new byte[] {});
  }

  /**
   * Three guarded blocks; called just before valueL, ending with a read of index 76.
   */
  public static int probeH() {
    if (System.currentTimeMillis() < 898125921510L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1581590455190L) {
      int[] pixels = new int[38016];
      for (int row = 0; row < 132; row++) {
        for (int col = 0; col < 288; col++) {
          int pixel = pixels[row * 288 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 1406056149658L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    return table[76];
  }

  /**
   * The last block fills its array with the shared counter i; called just before valueM and ends
   * with a read of index 105, the same index as probeM.
   */
  public static int probeI() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 549012636096L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 306083236848L) {
      String joined = "";
      for (int k = 0; k < 21; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    if (System.currentTimeMillis() < 1306573818888L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[159];
      values[0] = "";
      for (; i < 12; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 105);
    }
    return table[105];
  }

  /**
   * Two discarded clock reads, then a single guarded reflective lookup; called just before valueN,
   * ending with a read of index 67.
   */
  public static int probeJ() {
    System.currentTimeMillis();
    byte[] table = {};
    System.currentTimeMillis();
    if (System.currentTimeMillis() < 1607285365109L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[67];
  }

  /**
   * Its local text is only appended to in the last guarded block, which uses the shared counter i
   * up to 82; called just before valueO and ends with a read of index 82.
   */
  public static int probeK() {
    long currentTimeMillis = System.currentTimeMillis();
    String text = "";
    int i = 0;
    if (currentTimeMillis < 345335680757L) {
      String joined = "";
      for (int k = 0; k < 32; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 622090438752L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[190];
      values[0] = "";
      for (int k = 0; k < 83; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 136);
    }
    if (System.currentTimeMillis() < 11112737451L) {
      for (; i < 82; i++) {
        text = text.concat("".substring(i));
      }
    }
    return table[82];
  }

  /**
   * A discarded clock read, then two guarded blocks; called just before valueP, ending with a read
   * of index 29.
   */
  public static int probeL() {
    System.currentTimeMillis();
    byte[] table = {};
    if (System.currentTimeMillis() < 172421689742L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    if (System.currentTimeMillis() < 1185147962281L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    return table[29];
  }

  /**
   * The last block walks the split parts with the shared counter i; called just before valueQ and
   * ends with a read of index 105.
   */
  public static int probeM() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 848450732781L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    System.currentTimeMillis();
    if (System.currentTimeMillis() < 957794884444L) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    return table[105];
  }

  /**
   * Three guarded blocks, the middle one a pixel loop of 165 by 147; called just before valueR,
   * ending with a read of index 7.
   */
  public static int probeN() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 136144629630L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1505332919073L) {
      int[] pixels = new int[24255];
      for (int row = 0; row < 165; row++) {
        for (int col = 0; col < 147; col++) {
          int pixel = pixels[row * 147 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 157792676086L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[163];
      values[0] = "";
      for (; i < 63; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 121);
    }
    return table[7];
  }

  /**
   * Three guarded blocks with no shared counter; called just before valueS and ends with a read of
   * index 59.
   */
  public static int probeO() {
    if (System.currentTimeMillis() < 930878428985L) {
      String joined = "";
      for (int k = 0; k < 64; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 1173519520744L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    if (System.currentTimeMillis() < 1634189218891L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[59];
  }

  /**
   * The last block walks the split parts with the shared counter i; called just before valueT,
   * ending with a read of index 91.
   */
  public static int probeP() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 334915503564L) {
      Object[] values = new Object[141];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 47; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 201673601801L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    if (System.currentTimeMillis() < 1217842750568L) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    return table[91];
  }

  /**
   * Three guarded blocks with no shared counter; called just before valueU and ends with a read of
   * index 102.
   */
  public static int probeQ() {
    if (System.currentTimeMillis() < 1499469996292L) {
      Object[] values = new Object[129];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 94; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 496660914078L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    if (System.currentTimeMillis() < 65694848589L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    return table[102];
  }

  /**
   * The last block builds a string with the shared counter i up to 37; called just before valueV,
   * ending with a read of index 3.
   */
  public static int probeR() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 770502162350L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 232278504392L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    if (System.currentTimeMillis() < 1640226550593L) {
      String joined = "";
      for (; i < 37; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    return table[3];
  }

  /**
   * The second block uses the shared counter i; called just before valueW and ends with a read of
   * index 23, as probeCapF does.
   */
  public static int probeS() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 449052719267L) {
      int[] pixels = new int[36240];
      for (int row = 0; row < 240; row++) {
        for (int col = 0; col < 151; col++) {
          int pixel = pixels[row * 151 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 42094472564L) {
      String joined = "";
      for (; i < 63; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    if (System.currentTimeMillis() < 1666892505209L) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    return table[23];
  }

  /**
   * Three guarded blocks; called just before valueX, ending with a read of index 68.
   */
  public static int probeT() {
    if (System.currentTimeMillis() < 128996936045L) {
      Object[] values = new Object[185];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 70; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 213352916458L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    if (System.currentTimeMillis() < 1267937241534L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[68];
  }

  /**
   * Three guarded blocks, including a pixel loop of 145 by 255; called just before valueY and ends
   * with a read of index 11.
   */
  public static int probeU() {
    if (System.currentTimeMillis() < 404224158348L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[105];
      values[0] = "";
      for (int k = 0; k < 62; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 158);
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 446258991021L) {
      int[] pixels = new int[36975];
      for (int row = 0; row < 145; row++) {
        for (int col = 0; col < 255; col++) {
          int pixel = pixels[row * 255 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (System.currentTimeMillis() < 1035514216100L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[11];
  }

  /**
   * Two guarded reflective lookups around a discarded clock read; called just before valueCapK,
   * ending with a read of index 118.
   */
  public static int probeV() {
    if (System.currentTimeMillis() < 126109451948L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] table = {};
    System.currentTimeMillis();
    if (System.currentTimeMillis() < 1438680506437L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    return table[118];
  }

  /**
   * The last block fills its array with the shared counter i up to 96; called just before
   * valueCapL and ends with a read of index 30.
   */
  public static int probeW() {
    long currentTimeMillis = System.currentTimeMillis();
    int i = 0;
    if (currentTimeMillis < 1592538794122L) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 482700014660L) {
      Object[] values = new Object[136];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 68; k++) {
        values[k] = k;
      }
    }
    if (System.currentTimeMillis() < 569767298317L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[149];
      values[0] = "";
      for (; i < 96; i++) {
        values[i] = String.valueOf(i);
      }
      bundle.putString("", "");
      bundle.putInt("", 155);
    }
    return table[30];
  }

  /**
   * computeState passes 117 for a null context, 4 when no instance resolves, 53 when the installer
   * check fails and 48 on its expiry branch; the zero-length table means the outcome does not
   * depend on which index is passed.
   */
  public static int probeX(int index) {
    if (System.currentTimeMillis() < 344488397157L) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[125];
      values[0] = "";
      for (int k = 0; k < 61; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 143);
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 367229128006L) {
      String joined = "";
      for (int k = 0; k < 81; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    if (System.currentTimeMillis() < 273252362873L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[index];
  }

  /**
   * Two guarded blocks around a discarded clock read; called last in the constructor's Bundle
   * sequence, just before valueCapM, ending with a read of index 57.
   */
  public static int probeY() {
    if (System.currentTimeMillis() < 636633857424L) {
      Object[] values = new Object[190];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 84; k++) {
        values[k] = k;
      }
    }
    byte[] table = {};
    System.currentTimeMillis();
    if (System.currentTimeMillis() < 97408994374L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    return table[57];
  }

  /**
   * Two pixel loops of different sizes around a reflective lookup; called just before valueZ and
   * ends with a read of index 25.
   */
  public static int probeZ() {
    if (System.currentTimeMillis() < 1278758421759L) {
      int[] pixels = new int[34224];
      for (int row = 0; row < 186; row++) {
        for (int col = 0; col < 184; col++) {
          int pixel = pixels[row * 184 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    byte[] table = {};
    if (System.currentTimeMillis() < 585174944171L) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    if (System.currentTimeMillis() < 144757510929L) {
      int[] pixels = new int[21291];
      for (int row = 0; row < 141; row++) {
        for (int col = 0; col < 151; col++) {
          int pixel = pixels[row * 151 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    return table[25];
  }

  /**
   * Builds an Intent whose action comes from DelimitedStrings(10); only with a non-null context
   * does it add the package name as an extra and broadcast with the permission from
   * getPackageSuffix. A null context, as the constructor passes, makes the call send nothing.
   */
  public final void sendStateBroadcast(Context context) {
    int currentState = this.state;
    int i = 0;
    int thresholdE0 = this.thresholdE0;
    if (currentState < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    String action = new DelimitedStrings(10).toString();
    int stateAfterAction = this.state;
    int thresholdZ = this.thresholdZ;
    if (stateAfterAction < thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    Intent intent = new Intent(action);
    if (this.state < thresholdZ) {
      int[] pixels = new int[48348];
      for (int row = 0; row < 237; row++) {
        for (int col = 0; col < 204; col++) {
          int pixel = pixels[row * 204 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (context != null) {
      int stateWithContext = this.state;
      String text = "";
      int thresholdD0 = this.thresholdD0;
      if (stateWithContext < thresholdD0) {
        String joined = "";
        for (int k = 0; k < 80; k++) {
          joined = joined.concat("".substring(k));
        }
      }
      // The extra key is built from a byte array and the value is the context's own package name,
      // so the receiver can tell which package sent the broadcast.
      intent.putExtra(new String(new byte[] {}), context.getPackageName());
      if (this.state < thresholdZ) {
        int[] pixels = new int[69575];
        for (int row = 0; row < 253; row++) {
          for (int col = 0; col < 275; col++) {
            int pixel = pixels[row * 275 + col];
            pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
          }
        }
      }
      // Computed just before sending because it depends on this context's package name;
      // getPackageSuffix can return an empty string for one package-name combination, which is
      // then passed as the permission.
      String permission = getPackageSuffix(context);
      if (this.state < thresholdZ) {
        try {
          Field declaredField = getClass().getDeclaredField("");
          declaredField.setAccessible(true);
          declaredField.set(this, "");
        } catch (Exception e) {}
      }
      context.sendBroadcast(intent, permission);
      if (this.state < thresholdD0) {
        for (int k = 0; k < 17; k++) {
          text = text.concat("".substring(k));
        }
      }
    }
    if (this.state < thresholdE0) {
      Object[] values = new Object[143];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 47; k++) {
        values[k] = k;
      }
    }
    if (this.state < this.thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      while (i < min) {
        if (hashString(right[i]) == 0) {
          i++;
        }
      }
    }
  }

  /**
   * Obtains two strings from static methods of the class named holderName, and only when the
   * second one is non-empty invokes a reporting method with both strings, the resolved instance
   * and a permission, then sends the state broadcast. Every failure is caught: lookup errors print
   * a stack trace and leave value empty, report errors are swallowed.
   */
  public final void checkAndReport(Context context) {
    int thresholdB0 = this.thresholdB0;
    int thresholdG0 = this.thresholdG0;
    int thresholdZ = this.thresholdZ;
    int currentState = this.state;
    int thresholdE0 = this.thresholdE0;
    if (currentState < thresholdE0) {
      Object[] values = new Object[154];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 71; k++) {
        values[k] = k;
      }
    }
    int stateBeforeLookup = this.state;
    int thresholdD0 = this.thresholdD0;
    String value = "";
    if (stateBeforeLookup < thresholdD0) {
      String joined = "";
      for (int k = 0; k < 65; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    String secondValue;
    // Labelled-block control flow: break failed records the error and falls through to
    // printStackTrace, while break lookup jumps past it. A failure in the first try also sets
    // secondValue to an empty string so the later report never receives null for it.
    lookup: {
      Throwable error;
      failed: {
        String holderName;
        try {
          if (this.state < thresholdZ) {
            int[] pixels = new int[25668];
            for (int row = 0; row < 138; row++) {
              for (int col = 0; col < 186; col++) {
                int pixel = pixels[row * 186 + col];
                pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
              }
            }
          }
          holderName = new String(new byte[] {});
          Class<?> holder = Class.forName(holderName);
          if (this.state < thresholdD0) {
            String joined = "";
            for (int k = 0; k < 49; k++) {
              joined = joined + "".substring(k);
            }
          }
          // getMethod finds only public methods, inherited ones included, and the null parameter
          // list is treated as no parameters; the second lookup below uses getDeclaredMethod
          // instead, so it can reach non-public methods declared on that class.
          Method method = holder.getMethod(new String(new byte[] {}), null);
          if (this.state < thresholdB0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
              if (hashString(right[k]) == 0) {
                k++;
              }
            }
          }
          secondValue = (String) method.invoke(null, null);
        } catch (Exception e) {
          error = e;
          secondValue = "";
          break failed;
        }
        try {
          if (this.state < thresholdG0) {
            BaseBundle bundle = new Bundle();
            bundle.putString("", "");
            bundle.putString("", "");
          }
          if (this.state < thresholdE0) {
            try {
              Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception e) {}
          }
          Class<?> holder = Class.forName(holderName);
          if (this.state < thresholdZ) {
            int[] pixels = new int[37682];
            for (int row = 0; row < 166; row++) {
              for (int col = 0; col < 227; col++) {
                int pixel = pixels[row * 227 + col];
                pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
              }
            }
          }
          // This result decides whether anything is reported; if this second lookup or call fails,
          // value stays empty and the whole report and broadcast section below is skipped.
          value = (String) holder.getDeclaredMethod(new String(new byte[] {}), null).invoke(null, null);
          // When state has reached thresholdE0 the method leaves the labelled block at once;
          // otherwise the next try runs a lookup whose success or failure both leave the same way,
          // so no stack trace is printed after a successful second call.
          if (this.state >= thresholdE0) {
            break lookup;
          }
        } catch (Exception e) {
          error = e;
          break failed;
        }
        try {
          Class.forName("").getDeclaredMethod("", String.class, Integer.class);
          break lookup;
        } catch (Exception e) {
          break lookup;
        }
      }
      error.printStackTrace();
    }
    int stateAfterLookup = this.state;
    int thresholdF0 = this.thresholdF0;
    if (stateAfterLookup < thresholdF0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    // Empty or null value means the holder gave nothing to report; then neither the reporting call
    // nor the broadcast happens.
    if (!isEmptyText(value)) {
      if (this.state < thresholdZ) {
        int[] pixels = new int[34125];
        for (int row = 0; row < 195; row++) {
          for (int col = 0; col < 175; col++) {
            int pixel = pixels[row * 175 + col];
            pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
          }
        }
      }
      try {
        if (this.state < thresholdE0) {
          Object[] values = new Object[124];
          BaseBundle bundle = new Bundle();
          bundle.putString("", "");
          values[0] = bundle;
          for (int k = 0; k < 78; k++) {
            values[k] = k;
          }
        }
        Class<?> reporter = Class.forName(className());
        if (this.state < thresholdF0) {
          try {
            Class.forName("").getDeclaredMethod("", String.class, String.class);
          } catch (Exception e) {}
        }
        byte[] nameBytes = {108};
        // The method name is built from a byte array and its parameter list is fixed: Context, two
        // Strings, an Object, a String and a Boolean; the invoke below passes arguments in exactly
        // that order.
        Method reportMethod = reporter.getDeclaredMethod(new String(nameBytes), Context.class, String.class, String.class,
            Object.class, String.class, Boolean.class);
        if (this.state < thresholdB0) {
          String[] left = "".split("");
          String[] right = "".split("");
          int min = Math.min(left.length, right.length);
          int k = 0;
          while (k < min) {
            if (hashString(right[k]) == 0) {
              k++;
            }
          }
        }
        // resolveInstance returns null on any failure, and that null is passed on as the Object
        // argument rather than stopping the report.
        Object instanceObject = resolveInstance(context);
        if (this.state < thresholdZ) {
          int[] pixels = new int[51910];
          for (int row = 0; row < 290; row++) {
            for (int col = 0; col < 179; col++) {
              int pixel = pixels[row * 179 + col];
              pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
            }
          }
        }
        // Throws NullPointerException when context is null, as in the constructor's call; the
        // catch below takes it and the reflective report is skipped.
        String permission = getPackageSuffix(context);
        if (this.state < thresholdG0) {
          BaseBundle bundle = new Bundle();
          bundle.putString("", "");
          bundle.putString("", "");
        }
        // The static report call receives Boolean.FALSE as its last argument; any exception,
        // including one raised inside the invoked method, is caught and only triggers the guarded
        // block below.
        reportMethod.invoke(null, context, value, secondValue, instanceObject, permission, Boolean.FALSE);
      } catch (Exception e) {
        if (this.state < thresholdZ) {
          try {
            Field declaredField = getClass().getDeclaredField("");
            declaredField.setAccessible(true);
            declaredField.set(this, "");
          } catch (Exception ignored) {}
        }
      }
      if (this.state < thresholdE0) {
        BaseBundle bundle = new Bundle();
        String[] values = new String[185];
        values[0] = "";
        for (int k = 0; k < 92; k++) {
          values[k] = String.valueOf(k);
        }
        bundle.putString("", "");
        bundle.putInt("", 186);
      }
      // Sent even when the reporting call failed, as long as value was non-empty; with a null
      // context it sends nothing.
      sendStateBroadcast(context);
      if (this.state < thresholdE0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, Integer.class);
        } catch (Exception e) {}
      }
    }
    if (this.state < thresholdZ) {
      int[] pixels = new int[30303];
      for (int row = 0; row < 111; row++) {
        for (int col = 0; col < 273; col++) {
          int pixel = pixels[row * 273 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
  }

  /**
   * Maps the context's package name to a permission string through three byte-built markers,
   * checked in a fixed order that decides which of six results is returned. Throws
   * NullPointerException for a null context, so callers either check for null first or call it
   * inside a try.
   */
  public final String getPackageSuffix(Context context) {
    int currentState = this.state;
    int thresholdZ = this.thresholdZ;
    if (currentState < thresholdZ) {
      int[] pixels = new int[60480];
      for (int row = 0; row < 270; row++) {
        for (int col = 0; col < 224; col++) {
          int pixel = pixels[row * 224 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    String packageName = context.getPackageName();
    if (this.state < thresholdF0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    byte[] markerBytes = {(byte) (1811939336 >>> 24), (byte) (1761607700 >>> 24), (byte) (232 >>> 1), (byte) (827403 >>> 13)};
    String packageMarker = new String(markerBytes);
    if (this.state < thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    byte[] familyBytes = {(byte) (1556 >>> 4), (byte) (6993 >>> 6), (byte) (794625 >>> 13), (byte) (244 >>> 1),
        (byte) (855638027 >>> 23), (byte) (55050259 >>> 19), (byte) (973078538 >>> 23)};
    String familyMarker = new String(familyBytes);
    int stateAfterMarkers = this.state;
    int thresholdE0 = this.thresholdE0;
    if (stateAfterMarkers < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] suffixBytes = {(byte) (53261 >>> 9), (byte) (7667720 >>> 16), (byte) (50855946 >>> 19), (byte) (62390275 >>> 19),
        (byte) (52953098 >>> 19), (byte) (860162 >>> 13)};
    String suffixMarker = new String(suffixBytes);
    int stateBeforeMatch = this.state;
    String text = "";
    int thresholdD0 = this.thresholdD0;
    if (stateBeforeMatch < thresholdD0) {
      String joined = "";
      for (int k = 0; k < 65; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    // Names containing familyMarker are handled first and never reach the checks below. Within
    // each branch the suffix test precedes the packageMarker test, so a name matching both takes
    // the suffix result: inside the family that is an empty string, outside it
    // DelimitedStrings(7).
    if (packageName.contains(familyMarker)) {
      if (this.state < thresholdZ) {
        try {
          Field declaredField = getClass().getDeclaredField("");
          declaredField.setAccessible(true);
          declaredField.set(this, "");
        } catch (Exception e) {}
      }
      if (packageName.endsWith(suffixMarker)) {
        return "";
      }
      if (packageName.contains(packageMarker)) {
        return new DelimitedStrings(5).toString();
      }
      if (this.state < thresholdD0) {
        for (int k = 0; k < 77; k++) {
          text = text.concat("".substring(k));
        }
      }
      // Family names with neither the suffix nor packageMarker get DelimitedStrings(6);
      // DelimitedStrings(5) is reserved for family names that contain packageMarker but do not end
      // with the suffix.
      return new DelimitedStrings(6).toString();
    }
    if (packageName.endsWith(suffixMarker)) {
      return new DelimitedStrings(7).toString();
    }
    if (this.state < thresholdE0) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[176];
      values[0] = "";
      for (int k = 0; k < 70; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 148);
    }
    if (packageName.contains(packageMarker)) {
      return new DelimitedStrings(8).toString();
    }
    if (this.state < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    // Reached only by names that match none of the three markers; DelimitedStrings(9) is the
    // fallback permission.
    return new DelimitedStrings(9).toString();
  }

  /**
   * A null from readField, meaning a missing or unreadable field or a null instance, yields
   * defaultValue; a non-null value that is not an Integer raises ClassCastException here, which
   * this method does not catch.
   */
  public final int readIntField(Object instance, int defaultValue, String name) {
    if (state < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    Object value = readField(instance, name);
    if (value != null) {
      return (Integer) value;
    }
    return defaultValue;
  }

  /**
   * Returns milliseconds taken from the decoded token of the resolved instance, or 0 when there is
   * no token or any step fails. The token is read, a key is fetched by the packageTagQ method, the
   * packageTagP method decodes token and key into bytes, and segment 2 of the split result is
   * taken as seconds. Some state ranges instead return thresholdT, thresholdV or thresholdR,
   * widened to long, before decoding.
   */
  public final long lastCheckTime(Context context) {
    int thresholdD0 = this.thresholdD0;
    int currentState = this.state;
    int thresholdZ = this.thresholdZ;
    if (currentState < thresholdZ) {
      int[] pixels = new int[54417];
      for (int row = 0; row < 291; row++) {
        for (int col = 0; col < 187; col++) {
          int pixel = pixels[row * 187 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    try {
      int stateBeforeRead = this.state;
      int thresholdE0 = this.thresholdE0;
      if (stateBeforeRead < thresholdE0) {
        String[] parts = "".toLowerCase().split("");
        for (String part : parts) {
          "".contains(part);
        }
      }
      Object instanceObject = resolveInstance(context);
      if (this.state < thresholdE0) {
        Object[] values = new Object[163];
        BaseBundle bundle = new Bundle();
        bundle.putString("", "");
        values[0] = bundle;
        for (int k = 0; k < 22; k++) {
          values[k] = k;
        }
      }
      String token = readStringValue(instanceObject, emptyString());
      int stateAfterRead = this.state;
      int thresholdF0 = this.thresholdF0;
      if (stateAfterRead < thresholdF0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, String.class);
        } catch (Exception ignored) {}
      }
      // With an empty or missing token nothing is decoded and the method returns 0, which callers
      // compare against the current time as a very old check.
      if (!isEmptyText(token)) {
        if (this.state < thresholdE0) {
          Object[] values = new Object[168];
          BaseBundle bundle = new Bundle();
          bundle.putString("", "");
          values[0] = bundle;
          for (int k = 0; k < 50; k++) {
            values[k] = k;
          }
        }
        int stateNow = this.state;
        if (stateNow < thresholdD0) {
          // Early exits: state below thresholdD0 returns thresholdT, below thresholdF0 returns
          // thresholdV, below thresholdB0 returns thresholdR; each is checked at its own point, so
          // a state below several bounds takes the first one reached.
          return thresholdT;
        }
        if (stateNow < thresholdE0) {
          BaseBundle bundle = new Bundle();
          String[] values = new String[146];
          values[0] = "";
          for (int k = 0; k < 36; k++) {
            values[k] = String.valueOf(k);
          }
          bundle.putString("", "");
          bundle.putInt("", 120);
        }
        Class<?> reporter = Class.forName(className());
        if (this.state < thresholdG0) {
          BaseBundle bundle = new Bundle();
          bundle.putString("", "");
          bundle.putString("", "");
        }
        Method keyMethod = reporter.getDeclaredMethod(packageTagQ(), null);
        int stateBeforeKey = this.state;
        if (stateBeforeKey < thresholdF0) {
          return thresholdV;
        }
        if (stateBeforeKey < thresholdZ) {
          int[] pixels = new int[62484];
          for (int row = 0; row < 254; row++) {
            for (int col = 0; col < 246; col++) {
              int pixel = pixels[row * 246 + col];
              pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
            }
          }
        }
        Object key = keyMethod.invoke(null, null);
        if (this.state < thresholdZ) {
          int[] pixels = new int[20086];
          for (int row = 0; row < 121; row++) {
            for (int col = 0; col < 166; col++) {
              int pixel = pixels[row * 166 + col];
              pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
            }
          }
        }
        Method decodeMethod = reporter.getDeclaredMethod(packageTagP(), Object.class, String.class);
        if (this.state < thresholdF0) {
          try {
            Class.forName("").getDeclaredMethod("", String.class, String.class);
          } catch (Exception ignored) {}
        }
        if (this.state < thresholdB0) {
          return thresholdR;
        }
        // The decode method must return a byte array; anything else raises ClassCastException,
        // which the outer catch turns into 0 after printing the stack trace.
        String decoded = new String((byte[]) decodeMethod.invoke(null, key, token));
        if (this.state < thresholdZ) {
          try {
            Field declaredField = getClass().getDeclaredField("");
            declaredField.setAccessible(true);
            declaredField.set(this, "");
          } catch (Exception ignored) {}
        }
        String[] parts = splitParts(decoded);
        if (this.state < thresholdZ) {
          int[] pixels = new int[30916];
          for (int row = 0; row < 118; row++) {
            for (int col = 0; col < 262; col++) {
              int pixel = pixels[row * 262 + col];
              pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
            }
          }
        }
        // Segment 2 is read as whole seconds and scaled to milliseconds: a segment of "90" gives
        // 90000. A missing segment or a non-numeric one raises an exception that the catch below
        // turns into 0.
        return Long.parseLong(parts[2]) * 1000L;
      }
      return 0L;
    } catch (Exception e) {
      if (this.state < thresholdD0) {
        String joined = "";
        for (int k = 0; k < 17; k++) {
          joined = joined.concat("".substring(k));
        }
      }
      e.printStackTrace();
      return 0L;
    }
  }

  /**
   * Produces a hex-style string from a byte array: the digest class comes from MiscUtils, a
   * factory method creates the digest object, the data is fed in, the result bytes are fetched,
   * and each byte becomes two characters from an alphabet array supplied by the reporting class.
   * Failures up to the result bytes propagate as the declared exceptions; only the alphabet lookup
   * is caught, returning an empty string.
   */
  public final String toHexString(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    int currentState = this.state;
    int thresholdB0 = this.thresholdB0;
    int i = 0;
    if (currentState < thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    Class digestClass = MiscUtils.classForName(new byte[] {});
    int stateAfterClass = this.state;
    int thresholdZ = this.thresholdZ;
    if (stateAfterClass < thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    Method factoryMethod = digestClass.getDeclaredMethod(new String(new byte[] {}), String.class);
    String argument = new String(new byte[] {});
    int stateBeforeCreate = this.state;
    int thresholdE0 = this.thresholdE0;
    if (stateBeforeCreate < thresholdE0) {
      Object[] values = new Object[110];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 97; k++) {
        values[k] = k;
      }
    }
    // Invoked with a null receiver, so the factory method must be static; the object it returns is
    // the receiver for the feed and result calls that follow, and those steps must run in this
    // order.
    Object digest = factoryMethod.invoke(null, argument);
    if (this.state < thresholdD0) {
      String joined = "";
      for (int k = 0; k < 15; k++) {
        joined = joined.concat("".substring(k));
      }
    }
    Method feedMethod = digestClass.getDeclaredMethod(new String(new byte[] {}), byte[].class);
    if (this.state < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    if (this.state < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    // The byte array is wrapped in an Object array so reflection passes it as the single byte[]
    // argument instead of spreading it as varargs.
    feedMethod.invoke(digest, new Object[] {data});
    if (this.state < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    Method resultMethod = MiscUtils.findMethod(new byte[] {}, digestClass, null);
    if (this.state < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    byte[] hash = (byte[]) resultMethod.invoke(digest, null);
    if (this.state < thresholdZ) {
      int[] pixels = new int[49660];
      for (int row = 0; row < 191; row++) {
        for (int col = 0; col < 260; col++) {
          int pixel = pixels[row * 260 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (this.state < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    char[] alphabet;
    try {
      if (this.state < thresholdZ) {
        int[] pixels = new int[17325];
        for (int row = 0; row < 105; row++) {
          for (int col = 0; col < 165; col++) {
            int pixel = pixels[row * 165 + col];
            pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
          }
        }
      }
      Class<?> reporter = Class.forName(className());
      if (this.state < thresholdZ) {
        int[] pixels = new int[55593];
        for (int row = 0; row < 213; row++) {
          for (int col = 0; col < 261; col++) {
            int pixel = pixels[row * 261 + col];
            pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
          }
        }
      }
      Method alphabetMethod = reporter.getDeclaredMethod(new String(new byte[] {}), null);
      if (this.state < thresholdE0) {
        String[] parts = "".toLowerCase().split("");
        for (String part : parts) {
          "".contains(part);
        }
      }
      if (this.state < thresholdG0) {
        BaseBundle bundle = new Bundle();
        bundle.putString("", "");
        bundle.putString("", "");
      }
      // The alphabet must hold at least 16 characters, because nibble values range from 0 to 15; a
      // failure anywhere in this try returns an empty string before any conversion.
      alphabet = (char[]) alphabetMethod.invoke(null, null);
    } catch (Exception e) {
      return new String("");
    }
    // Each byte gives two characters, high nibble first; masking with 0xff makes negative bytes
    // positive before the shift. Example: bytes 0x0F and (byte) 0xA0 give alphabet[0],
    // alphabet[15], alphabet[10], alphabet[0], four characters in all.
    int length = hash.length;
    char[] hex = new char[length * 2];
    for (int k = 0; k < length; k++) {
      byte b = hash[k];
      int position = k * 2;
      hex[position] = alphabet[(b & 0xff) >>> 4];
      hex[position + 1] = alphabet[b & 0xf];
    }
    String result = new String(hex);
    return result;
  }

  /**
   * Forwards to readStringValue after one guarded block; both return an empty string rather than
   * null when the field is missing, unreadable or not a String.
   */
  public final String readStringField(Object instance, String name) {
    if (state < thresholdF0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    return readStringValue(instance, name);
  }

  /**
   * Any non-String value, including null, comes back as an empty string, so callers test results
   * with isEmptyText rather than for null.
   */
  public final String readStringValue(Object instance, String name) {
    if (state < thresholdE0) {
      Object[] values = new Object[193];
      Bundle bundle = BundleFactory.create("", "");
      int i = 0;
      values[0] = bundle;
      for (; i < 60; i++) {
        values[i] = i;
      }
    }
    Object value = readField(instance, name);
    if (value instanceof String) {
      return (String) value;
    }
    return "";
  }

  /**
   * Calls a public static method taking a Context on the class named by DelimitedStrings(4) and
   * returns its result; a null context is passed through as is. Any failure in the lookup or the
   * call returns null, which the callers treat as "no instance".
   */
  public final Object resolveInstance(Context context) {
    int thresholdE0 = this.thresholdE0;
    int currentState = this.state;
    int i = 0;
    int thresholdZ = this.thresholdZ;
    if (currentState < thresholdZ) {
      int[] pixels = new int[29484];
      for (int row = 0; row < 126; row++) {
        for (int col = 0; col < 234; col++) {
          int pixel = pixels[row * 234 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    try {
      if (this.state < thresholdE0) {
        BaseBundle bundle = new Bundle();
        String[] values = new String[113];
        values[0] = "";
        for (int k = 0; k < 80; k++) {
          values[k] = String.valueOf(k);
        }
        bundle.putString("", "");
        bundle.putInt("", 178);
      }
      Class<?> provider = Class.forName(new DelimitedStrings(4).toString());
      if (this.state < thresholdZ) {
        try {
          Field declaredField = getClass().getDeclaredField("");
          declaredField.setAccessible(true);
          declaredField.set(this, "");
        } catch (Exception e) {}
      }
      Method method = provider.getMethod(new String(new byte[] {}), Context.class);
      if (this.state < thresholdZ) {
        int[] pixels = new int[53768];
        for (int row = 0; row < 188; row++) {
          for (int col = 0; col < 286; col++) {
            int pixel = pixels[row * 286 + col];
            pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
          }
        }
      }
      // The null receiver requires the target method to be static; an exception raised inside it
      // arrives as InvocationTargetException and is caught like any other failure.
      return method.invoke(null, context);
    } catch (Exception e) {
      if (this.state < thresholdE0) {
        BaseBundle bundle = new Bundle();
        String[] values = new String[196];
        values[0] = "";
        for (int k = 0; k < 81; k++) {
          values[k] = String.valueOf(k);
        }
        bundle.putString("", "");
        bundle.putInt("", 188);
      }
      if (this.state < thresholdE0) {
        Object[] values = new Object[178];
        values[0] = BundleFactory.create("", "");
        for (; i < 73; i++) {
          values[i] = i;
        }
      }
      return null;
    }
  }

  /**
   * getDeclaredField only sees fields declared by the instance's own runtime class, not inherited
   * ones; setAccessible allows private fields. A null instance, a missing field or an access
   * failure all return null instead of throwing.
   */
  public final Object readField(Object instance, String name) {
    if (state < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
    try {
      Field field = instance.getClass().getDeclaredField(name);
      field.setAccessible(true);
      if (state < thresholdZ) {
        try {
          Field ownField = getClass().getDeclaredField("");
          ownField.setAccessible(true);
          ownField.set(this, "");
        } catch (Exception e) {}
      }
      return field.get(instance);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Runs one guarded block and then evaluates without forcing, so a recent recorded time keeps the
   * existing state.
   */
  public final int runCheck(Context context) {
    if (state < thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    return computeState(context, false);
  }

  /**
   * Decides the verdict, stores it in state and records the current time, unless a non-zero state
   * was recorded recently and force is false. Afterwards it may call checkAndReport when the
   * decoded token time is old, and it returns thresholdQ in place of any state below thresholdA0.
   * The result depends on state, the thresholds, the signature check, an integer field of the
   * resolved instance and the decoded token, tested in that order.
   */
  public final int computeState(Context context, boolean force) {
    int currentState = this.state;
    int thresholdE0 = this.thresholdE0;
    if (currentState < thresholdE0) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[169];
      values[0] = "";
      for (int k = 0; k < 90; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 199);
    }
    int stateAtStart = this.state;
    int thresholdD0 = this.thresholdD0;
    int thresholdF0 = this.thresholdF0;
    int thresholdG0 = this.thresholdG0;
    int thresholdZ = this.thresholdZ;
    evaluate: {
      // A stored state is reused while the recorded check time is recent enough.
      if (stateAtStart != 0 && !force) {
        // Read before the stored time is fetched, so the elapsed time is measured from the start
        // of this call.
        long currentTimeMillis = System.currentTimeMillis();
        long lastRun;
        try {
          int stateBeforeRead = this.state;
          if (stateBeforeRead < thresholdZ) {
            int[] pixels = new int[19479];
            for (int row = 0; row < 151; row++) {
              for (int col = 0; col < 129; col++) {
                int pixel = pixels[row * 129 + col];
                pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
              }
            }
          }
          // The stored time comes from a static method on the class named by DelimitedStrings(2),
          // taking the int key that recordTime also writes under; both compute that key as
          // hashString of a byte-built string, so they pair up only while the two byte arrays stay
          // equal.
          Class<?> store = Class.forName(new DelimitedStrings(2).toString());
          if (this.state < thresholdF0) {
            try {
              Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
          }
          Method readMethod = store.getDeclaredMethod(new String(new byte[] {}), int.class);
          if (this.state < thresholdE0) {
            Object[] values = new Object[104];
            BaseBundle bundle = new Bundle();
            bundle.putString("", "");
            values[0] = bundle;
            for (int k = 0; k < 11; k++) {
              values[k] = k;
            }
          }
          lastRun = (Long) readMethod.invoke(null, hashString(new String(new byte[] {})));
        } catch (Exception e) {
          if (this.state < thresholdD0) {
            String joined = "";
            for (int k = 0; k < 70; k++) {
              joined = joined.concat("".substring(k));
            }
          }
          e.printStackTrace();
          if (this.state < this.thresholdB0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
              if (hashString(right[k]) == 0) {
                k++;
              }
            }
          }
          // A failed read counts as a time of 0, so the elapsed time equals the current clock and
          // the shortcut below is not taken; the verdict is then recomputed.
          lastRun = 0L;
        }
        // Keeps the stored state when at most 14400517 ms have passed: a time recorded 1000 ms ago
        // skips to the common tail, while one recorded longer ago falls through to a full
        // evaluation.
        if (currentTimeMillis - lastRun <= 14400517L) {
          break evaluate;
        }
      }
      if (this.state < thresholdZ) {
        int[] pixels = new int[33024];
        for (int row = 0; row < 128; row++) {
          for (int col = 0; col < 258; col++) {
            int pixel = pixels[row * 258 + col];
            pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
          }
        }
      }
      // A null context leaves computeState through probeX(117), without storing a new state or
      // recording a time.
      if (context == null) {
        return probeX(117);
      }
      if (this.state < thresholdE0) {
        Object[] values = new Object[107];
        values[0] = BundleFactory.create("", "");
        for (int k = 0; k < 43; k++) {
          values[k] = k;
        }
      }
      int stateNow = this.state;
      // States below thresholdZ return thresholdP directly; this path neither writes state nor
      // records the time, so the next call evaluates again.
      if (stateNow < thresholdZ) {
        return thresholdP;
      }
      if (stateNow < thresholdE0) {
        BaseBundle bundle = new Bundle();
        String[] values = new String[148];
        values[0] = "";
        for (int k = 0; k < 61; k++) {
          values[k] = String.valueOf(k);
        }
        bundle.putString("", "");
        bundle.putInt("", 183);
      }
      if (this.state < thresholdE0) {
        Object[] values = new Object[160];
        values[0] = BundleFactory.create("", "");
        for (int k = 0; k < 88; k++) {
          values[k] = k;
        }
      }
      int stateForResult = this.state;
      int result;
      decided: {
        // The first branch needs neither the instance nor the signature: states below thresholdY
        // simply store thresholdO.
        if (stateForResult < thresholdY) {
          result = thresholdO;
        } else {
          if (stateForResult < thresholdE0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
              "".contains(part);
            }
          }
          if (this.state < thresholdZ) {
            try {
              Field declaredField = getClass().getDeclaredField("");
              declaredField.setAccessible(true);
              declaredField.set(this, "");
            } catch (Exception e) {}
          }
          Object instanceObject = resolveInstance(context);
          if (this.state < thresholdE0) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[103];
            values[0] = "";
            for (int k = 0; k < 36; k++) {
              values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 172);
          }
          // If no instance resolves, the result comes from probeX(4) and nothing further is read.
          if (instanceObject == null) {
            result = probeX(4);
          } else {
            if (this.state < thresholdE0) {
              try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
              } catch (Exception e) {}
            }
            int stateForInstaller = this.state;
            // thresholdS is the result kept when state is below thresholdC0, in which case the
            // signature check is skipped entirely.
            result = thresholdS;
            int thresholdC0 = this.thresholdC0;
            if (stateForInstaller >= thresholdC0) {
              if (stateForInstaller < thresholdE0) {
                BaseBundle bundle = new Bundle();
                String[] values = new String[156];
                values[0] = "";
                for (int k = 0; k < 33; k++) {
                  values[k] = String.valueOf(k);
                }
                bundle.putString("", "");
                bundle.putInt("", 178);
              }
              // checkInstaller returns false on any failure, so an unreadable signature is treated
              // like a mismatch and takes the branch below.
              boolean installerMatches = checkInstaller(context);
              int stateAfterInstaller = this.state;
              int thresholdB0 = this.thresholdB0;
              if (!installerMatches) {
                if (stateAfterInstaller < thresholdB0) {
                  String[] left = "".split("");
                  String[] right = "".split("");
                  int min = Math.min(left.length, right.length);
                  int k = 0;
                  while (k < min) {
                    if (hashString(right[k]) == 0) {
                      k++;
                    }
                  }
                }
                int stateForFallback = this.state;
                // On a signature mismatch, states below thresholdD0 store thresholdT and all
                // others take their result from probeX(53).
                if (stateForFallback < thresholdD0) {
                  result = thresholdT;
                } else {
                  if (stateForFallback < thresholdZ) {
                    int[] pixels = new int[29887];
                    for (int row = 0; row < 209; row++) {
                      for (int col = 0; col < 143; col++) {
                        int pixel = pixels[row * 143 + col];
                        pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                      }
                    }
                  }
                  result = probeX(53);
                }
              } else {
                if (stateAfterInstaller < thresholdZ) {
                  try {
                    Field declaredField = getClass().getDeclaredField("");
                    declaredField.setAccessible(true);
                    declaredField.set(this, "");
                  } catch (Exception e) {}
                }
                int stateForLicense = this.state;
                int defaultResult = thresholdU;
                // After a signature match, states below thresholdF0 store thresholdU without
                // reading the instance's integer field.
                if (stateForLicense < thresholdF0) {
                  if (stateForLicense < thresholdD0) {
                    String joined = "";
                    for (int k = 0; k < 40; k++) {
                      joined = joined.concat("".substring(k));
                    }
                  }
                  result = defaultResult;
                } else {
                  if (stateForLicense < thresholdE0) {
                    Object[] values = new Object[117];
                    values[0] = BundleFactory.create("", "");
                    for (int k = 0; k < 51; k++) {
                      values[k] = k;
                    }
                  }
                  // A missing field yields the default 0, which is neither 1 nor 2 and so leads
                  // into the token checks below.
                  int licenseState = readIntField(instanceObject, 0, new String(new byte[] {}));
                  if (this.state < thresholdB0) {
                    String[] left = "".split("");
                    String[] right = "".split("");
                    int min = Math.min(left.length, right.length);
                    int k = 0;
                    while (k < min) {
                      if (hashString(right[k]) == 0) {
                        k++;
                      }
                    }
                  }
                  // thresholdW is the result whenever the checked block ends normally or is left
                  // by break checked, for example when an accepted token meets a state below
                  // thresholdG0.
                  int rejectedResult = thresholdW;
                  checked: {
                    // Values 1 and 2 skip the token checks and go straight to the thresholdG0 test
                    // below; every other value must be confirmed by a decoded token.
                    if (licenseState != 1 && licenseState != 2) {
                      int stateForToken = this.state;
                      // States below thresholdE0 end the decision here with thresholdU, before the
                      // token is even read.
                      if (stateForToken < thresholdE0) {
                        result = defaultResult;
                        break decided;
                      }
                      probe: {
                        if (stateForToken < thresholdE0) {
                          Class probeClass;
                          try {
                            probeClass = Class.forName("");
                          } catch (Exception e) {
                            break probe;
                          }
                          try {
                            probeClass.getDeclaredMethod("", String.class, Integer.class);
                          } catch (Exception e) {}
                        }
                      }
                      String token = readStringField(instanceObject, emptyString());
                      // With an empty token the decode section is skipped and control falls to the
                      // thresholdG0 test below.
                      if (!isEmptyText(token)) {
                        if (this.state < thresholdD0) {
                          String joined = "";
                          for (int k = 0; k < 54; k++) {
                            joined = joined.concat("".substring(k));
                          }
                        }
                        int stateForDecode = this.state;
                        // States below thresholdF0 store thresholdV before any decoding is
                        // attempted.
                        if (stateForDecode < thresholdF0) {
                          result = thresholdV;
                          break decided;
                        }
                        decode: {
                          Class reporter;
                          Method keyMethod;
                          int stateAfterLookup;
                          try {
                            if (stateForDecode < thresholdE0) {
                              String[] parts = "".toLowerCase().split("");
                              for (String part : parts) {
                                "".contains(part);
                              }
                            }
                            reporter = Class.forName(className());
                            if (this.state < thresholdE0) {
                              String[] parts = "".toLowerCase().split("");
                              for (String part : parts) {
                                "".contains(part);
                              }
                            }
                            keyMethod = reporter.getDeclaredMethod(packageTagQ(), null);
                            stateAfterLookup = this.state;
                          } catch (Exception e) {
                            // If the reporting class or its key method cannot be found, decoding
                            // is abandoned and control moves on as for a rejected token.
                            break decode;
                          }
                          if (stateAfterLookup < thresholdF0) {
                            try {
                              Class.forName("").getDeclaredMethod("", String.class, String.class);
                            } catch (Exception e) {}
                          }
                          try {
                            Object key = keyMethod.invoke(null, null);
                            if (this.state < thresholdE0) {
                              String[] parts = "".toLowerCase().split("");
                              for (String part : parts) {
                                "".contains(part);
                              }
                            }
                            Method decodeMethod = reporter.getDeclaredMethod(packageTagP(), Object.class, String.class);
                            if (this.state < thresholdE0) {
                              String[] parts = "".toLowerCase().split("");
                              for (String part : parts) {
                                "".contains(part);
                              }
                            }
                            // The decode method must return a byte array; a wrong type, a decode
                            // failure or a missing segment in the lines below is caught by the
                            // empty catch at the end of this try, and the token counts as
                            // rejected.
                            String decoded = new String((byte[]) decodeMethod.invoke(null, key, token));
                            if (this.state < thresholdD0) {
                              String joined = "";
                              for (int k = 0; k < 45; k++) {
                                joined = joined + "".substring(k);
                              }
                            }
                            String[] parts = splitParts(decoded);
                            if (this.state < thresholdE0) {
                              try {
                                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                              } catch (Exception ignored) {}
                            }
                            // Segment 1 is hashed into the check value and segment 0 must equal a
                            // field of the instance, so the token is tied to both the moduli and
                            // that instance.
                            int check = hashString(parts[1]);
                            if (this.state < thresholdD0) {
                              String joined = "";
                              for (int k = 0; k < 60; k++) {
                                joined = joined + "".substring(k);
                              }
                            }
                            // Acceptance needs the field match and a check divisible by either
                            // modulus; Java's remainder keeps the sign, so -14 % 7 is still 0.
                            // Example: check 21 with moduli 4 and 7 gives 1 and 0 and is accepted.
                            // A modulus of 0 raises ArithmeticException, caught below as a
                            // rejection.
                            if (parts[0].equals(readStringField(instanceObject, new String(new byte[] {})))
                                && (check % modulusD == 0 || check % this.modulusE == 0)) {
                              // An accepted token with state below thresholdB0 stores thresholdR
                              // instead of continuing to the recency test.
                              if (this.state < thresholdB0) {
                                result = thresholdR;
                                break decided;
                              }
                              // Starts from whether one field equals emptyText; if a second field
                              // is non-empty, the result is kept only when the time from
                              // lastCheckTime is less than 345640991 ms old, otherwise forced to
                              // false. Example: a time 1000 ms old keeps a true match.
                              boolean matches = emptyText.equals(readStringField(instanceObject, new String(new byte[] {})));
                              if (!isEmptyText(readStringField(instanceObject, new String(new byte[] {})))) {
                                if (matches && System.currentTimeMillis() - lastCheckTime(context) < 345640991L) {
                                  matches = true;
                                } else {
                                  matches = false;
                                }
                              }
                              if (matches) {
                                if (this.state < thresholdF0) {
                                  try {
                                    Class.forName("").getDeclaredMethod("", String.class, String.class);
                                  } catch (Exception ignored) {}
                                }
                                int stateForGrant = this.state;
                                // An accepted and current token with state below thresholdG0
                                // leaves the checked block, which ends with thresholdW; otherwise
                                // the decision is the fixed value 18.
                                if (stateForGrant < thresholdG0) {
                                  break checked;
                                }
                                if (stateForGrant < thresholdG0) {
                                  BaseBundle bundle = new Bundle();
                                  bundle.putString("", "");
                                  bundle.putString("", "");
                                }
                                result = 18;
                                break decided;
                              }
                            }
                          } catch (Exception e) {}
                        }
                        if (this.state < thresholdB0) {
                          String[] left = "".split("");
                          String[] right = "".split("");
                          int min = Math.min(left.length, right.length);
                          int k = 0;
                          while (k < min) {
                            if (hashString(right[k]) == 0) {
                              k++;
                            }
                          }
                        }
                      }
                      if (this.state < thresholdB0) {
                        String[] left = "".split("");
                        String[] right = "".split("");
                        int min = Math.min(left.length, right.length);
                        int k = 0;
                        while (k < min) {
                          if (hashString(right[k]) == 0) {
                            k++;
                          }
                        }
                      }
                    }
                    if (this.state < thresholdZ) {
                      try {
                        Field declaredField = getClass().getDeclaredField("");
                        declaredField.setAccessible(true);
                        declaredField.set(this, "");
                      } catch (Exception e) {}
                    }
                    int stateForRejection = this.state;
                    // Reached after the integer field was 1 or 2, or after a token was rejected or
                    // missing; states at or above thresholdG0 end here, either keeping the current
                    // result when below thresholdC0 or taking probeX(48), while lower states fall
                    // through to thresholdW.
                    if (stateForRejection >= thresholdG0) {
                      if (stateForRejection < thresholdZ) {
                        try {
                          Field declaredField = getClass().getDeclaredField("");
                          declaredField.setAccessible(true);
                          declaredField.set(this, "");
                        } catch (Exception e) {}
                      }
                      if (this.state < thresholdE0) {
                        String[] parts = "".toLowerCase().split("");
                        for (String part : parts) {
                          "".contains(part);
                        }
                      }
                      int stateForExpiry = this.state;
                      if (stateForExpiry < thresholdC0) {
                        break decided;
                      }
                      if (stateForExpiry < thresholdE0) {
                        try {
                          Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                        } catch (Exception e) {}
                      }
                      result = probeX(48);
                      break decided;
                    }
                  }
                  result = rejectedResult;
                }
              }
            }
          }
        }
      }
      // The single place state is written in this class; the time is recorded right after, so the
      // shortcut at the top of the next call measures from this decision.
      this.state = result;
      recordTime(System.currentTimeMillis());
      if (this.state < thresholdD0) {
        String joined = "";
        for (int k = 0; k < 93; k++) {
          joined = joined.concat("".substring(k));
        }
      }
    }
    if (this.state < thresholdE0) {
      Object[] values = new Object[184];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 82; k++) {
        values[k] = k;
      }
    }
    if (this.state < thresholdF0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    // The && means lastCheckTime runs only when state equals the probeCapE(83) outcome; a decoded
    // time more than 172799111 ms old then triggers checkAndReport with this call's context.
    if (this.state == probeCapE(83) && System.currentTimeMillis() - lastCheckTime(context) > 172799111L) {
      if (this.state < thresholdE0) {
        Object[] values = new Object[132];
        values[0] = BundleFactory.create("", "");
        for (int k = 0; k < 72; k++) {
          values[k] = k;
        }
      }
      checkAndReport(context);
    }
    if (this.state < thresholdG0) {
      MiscUtils.putStringsInBundle("", "", "", "");
    }
    int finalState = this.state;
    // Any final state below thresholdA0 is reported as thresholdQ while state itself keeps the
    // lower value. Example: with thresholdA0 10 and state 3 the caller gets thresholdQ and state
    // stays 3.
    return finalState < thresholdA0 ? thresholdQ : finalState;
  }

  /**
   * Resolves the instance without a context and reads up to three string fields: when the first
   * two are both empty it returns false, otherwise it returns whether the third is empty. A null
   * instance makes every read empty, so the result is false.
   */
  public final boolean isBlocked() {
    int currentState = this.state;
    int thresholdB0 = this.thresholdB0;
    int i = 0;
    if (currentState < thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    Object instanceObject = resolveInstance(null);
    if (this.state < thresholdZ) {
      int[] pixels = new int[37536];
      for (int row = 0; row < 204; row++) {
        for (int col = 0; col < 184; col++) {
          int pixel = pixels[row * 184 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    // Both reads go through readStringField, so missing fields count as empty just like empty
    // values.
    if (isEmptyText(readStringField(instanceObject, new String(new byte[] {})))
        && isEmptyText(readStringField(instanceObject, new String(new byte[] {})))) {
      if (this.state < thresholdE0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, Integer.class);
        } catch (Exception e) {}
      }
      return false;
    }
    if (this.state < thresholdD0) {
      String joined = "";
      for (; i < 19; i++) {
        joined = joined.concat("".substring(i));
      }
    }
    return isEmptyText(readStringField(instanceObject, emptyString()));
  }

  /**
   * Resolves the instance without a context and, if it has a token, decodes it exactly as
   * computeState does; it never changes state and passes nothing back to the caller. All failures
   * after the token read are caught and lead to the guarded blocks at the end.
   */
  public final void reportState() {
    int thresholdD0 = this.thresholdD0;
    int currentState = this.state;
    int thresholdE0 = this.thresholdE0;
    if (currentState < thresholdE0) {
      Object[] values = new Object[167];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 82; k++) {
        values[k] = k;
      }
    }
    int stateBeforeLookup = this.state;
    int thresholdB0 = this.thresholdB0;
    if (stateBeforeLookup < thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    Object instanceObject = resolveInstance(null);
    int stateAfterLookup = this.state;
    int thresholdZ = this.thresholdZ;
    if (stateAfterLookup < thresholdZ) {
      int[] pixels = new int[25755];
      for (int row = 0; row < 101; row++) {
        for (int col = 0; col < 255; col++) {
          int pixel = pixels[row * 255 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    if (instanceObject != null) {
      if (this.state < thresholdE0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, Integer.class);
        } catch (Exception e) {}
      }
      String token = readStringField(instanceObject, emptyString());
      int stateAfterToken = this.state;
      int thresholdF0 = this.thresholdF0;
      if (stateAfterToken < thresholdF0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, String.class);
        } catch (Exception e) {}
      }
      report: {
        if (!isEmptyText(token)) {
          if (this.state < thresholdE0) {
            String[] parts = "".toLowerCase().split("");
            for (String part : parts) {
              "".contains(part);
            }
          }
          try {
            if (this.state < thresholdE0) {
              BaseBundle bundle = new Bundle();
              String[] values = new String[157];
              values[0] = "";
              for (int k = 0; k < 71; k++) {
                values[k] = String.valueOf(k);
              }
              bundle.putString("", "");
              bundle.putInt("", 190);
            }
            if (this.state < thresholdE0) {
              BaseBundle bundle = new Bundle();
              String[] values = new String[149];
              values[0] = "";
              for (int k = 0; k < 86; k++) {
                values[k] = String.valueOf(k);
              }
              bundle.putString("", "");
              bundle.putInt("", 129);
            }
            Class<?> reporter = Class.forName(className());
            if (this.state < thresholdE0) {
              Object[] values = new Object[133];
              BaseBundle bundle = new Bundle();
              bundle.putString("", "");
              values[0] = bundle;
              for (int k = 0; k < 94; k++) {
                values[k] = k;
              }
            }
            Method keyMethod = reporter.getDeclaredMethod(packageTagQ(), null);
            if (this.state < thresholdE0) {
              BaseBundle bundle = new Bundle();
              String[] values = new String[122];
              values[0] = "";
              for (int k = 0; k < 11; k++) {
                values[k] = String.valueOf(k);
              }
              bundle.putString("", "");
              bundle.putInt("", 155);
            }
            Object key = keyMethod.invoke(null, null);
            if (this.state < thresholdD0) {
              String joined = "";
              for (int k = 0; k < 92; k++) {
                joined = joined + "".substring(k);
              }
            }
            Method decodeMethod = reporter.getDeclaredMethod(packageTagP(), Object.class, String.class);
            if (this.state < thresholdZ) {
              int[] pixels = new int[27180];
              for (int row = 0; row < 151; row++) {
                for (int col = 0; col < 180; col++) {
                  int pixel = pixels[row * 180 + col];
                  pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
              }
            }
            String decoded = new String((byte[]) decodeMethod.invoke(null, key, token));
            if (this.state < thresholdE0) {
              Object[] values = new Object[151];
              BaseBundle bundle = new Bundle();
              bundle.putString("", "");
              values[0] = bundle;
              for (int k = 0; k < 97; k++) {
                values[k] = k;
              }
            }
            if (this.state < thresholdE0) {
              BaseBundle bundle = new Bundle();
              String[] values = new String[125];
              values[0] = "";
              for (int k = 0; k < 11; k++) {
                values[k] = String.valueOf(k);
              }
              bundle.putString("", "");
              bundle.putInt("", 101);
            }
            String[] parts = splitParts(decoded);
            if (this.state < thresholdE0) {
              try {
                Class.forName("").getDeclaredMethod("", String.class, Integer.class);
              } catch (Exception ignored) {}
            }
            int check = hashString(parts[1]);
            if (this.state < thresholdF0) {
              try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
              } catch (Exception ignored) {}
            }
            // When segment 0 matches the field and the check divides by modulusD, throw null
            // raises NullPointerException, which the catch below takes, so this case continues
            // exactly as a failed decode does.
            if (parts[0].equals(readStringField(instanceObject, new String(new byte[] {}))) && check % modulusD == 0) {
              String value = parts[3];
              throw null;
            }
            // Only a check that also divides by modulusE goes on to read the integer field with
            // default -1 and return early; any other remainder leaves the report block through
            // break report.
            int remainder = check % this.modulusE;
            int stateAfterCheck = this.state;
            if (remainder != 0) {
              if (stateAfterCheck < thresholdE0) {
                try {
                  Class.forName("").getDeclaredMethod("", String.class, Integer.class);
                } catch (Exception ignored) {}
              }
              break report;
            }
            if (stateAfterCheck < thresholdZ) {
              int[] pixels = new int[56252];
              for (int row = 0; row < 287; row++) {
                for (int col = 0; col < 196; col++) {
                  int pixel = pixels[row * 196 + col];
                  pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                }
              }
            }
            readIntField(instanceObject, -1, new String(new byte[] {}));
            return;
          } catch (Exception e) {
            // Any failure continues with the filler below.
          }
          if (this.state < thresholdZ) {
            int[] pixels = new int[24079];
            for (int row = 0; row < 121; row++) {
              for (int col = 0; col < 199; col++) {
                int pixel = pixels[row * 199 + col];
                pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
              }
            }
          }
          if (this.state < thresholdD0) {
            String joined = "";
            for (int k = 0; k < 31; k++) {
              joined = joined.concat("".substring(k));
            }
          }
        }
      }
      if (this.state < thresholdB0) {
        String[] left = "".split("");
        String[] right = "".split("");
        int min = Math.min(left.length, right.length);
        int k = 0;
        while (k < min) {
          if (hashString(right[k]) == 0) {
            k++;
          }
        }
      }
    }
    if (this.state < thresholdE0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, Integer.class);
      } catch (Exception e) {}
    }
  }

  /**
   * Records 0 as the check time before throwing, so the next computeState with a non-zero state
   * sees an elapsed time equal to the current clock and re-evaluates instead of reusing the stored
   * state. The method never returns normally.
   */
  public final void haltProcess() {
    recordTime(0L);
    int currentState = this.state;
    int i = 0;
    int thresholdE0 = this.thresholdE0;
    if (currentState < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    if (this.state < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      int length = parts.length;
      for (; i < length; i++) {
        "".contains(parts[i]);
      }
    }
    throw null;
  }

  /**
   * Invokes the static hashMethod with a null receiver; any exception, a null hashMethod or a null
   * result that fails unboxing, becomes 0. Every threshold, modulus and check value in the class
   * passes through here, so a 0 here can change many branches at once.
   */
  public final int hashString(String s) {
    if (state < thresholdZ) {
      int[] pixels = new int[41440];
      for (int row = 0; row < 280; row++) {
        for (int col = 0; col < 148; col++) {
          int pixel = pixels[row * 148 + col];
          pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
        }
      }
    }
    try {
      return (Integer) hashMethod.invoke(null, s);
    } catch (Exception e) {
      return 0;
    }
  }

  /**
   * Writes the given time through a static method taking an int key and a long on the class named
   * by DelimitedStrings(2), the store computeState reads. Any failure prints a stack trace and is
   * otherwise ignored, so callers cannot tell whether the time was saved.
   */
  public final void recordTime(long time) {
    String text = "";
    int thresholdD0 = this.thresholdD0;
    int currentState = this.state;
    int thresholdE0 = this.thresholdE0;
    int i = 0;
    if (currentState < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    try {
      if (this.state < thresholdG0) {
        BaseBundle bundle = new Bundle();
        bundle.putString("", "");
        bundle.putString("", "");
      }
      Class<?> store = Class.forName(new DelimitedStrings(2).toString());
      if (this.state < thresholdD0) {
        String joined = "";
        for (int k = 0; k < 29; k++) {
          joined = joined + "".substring(k);
        }
      }
      // The key is computed the same way as in computeState's read, so a value written here with 0
      // from haltProcess is what the next read finds.
      store.getDeclaredMethod(new String(new byte[] {}), int.class, long.class)
          .invoke(null, hashString(new String(new byte[] {})), time);
      if (this.state < thresholdB0) {
        String[] left = "".split("");
        String[] right = "".split("");
        int min = Math.min(left.length, right.length);
        int k = 0;
        while (k < min) {
          if (hashString(right[k]) == 0) {
            k++;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (this.state < thresholdD0) {
      for (; i < 30; i++) {
        text = text.concat("".substring(i));
      }
    }
  }

  /**
   * Removes emptyText and three byte-built markers from the input, in that order, then splits on
   * delimiter. String.split drops trailing empty strings: with D standing for the delimiter, a
   * cleaned "a" D "b" D "" D "" yields only two parts, so a caller reading parts[2] or parts[3]
   * gets ArrayIndexOutOfBoundsException. A null input raises NullPointerException at the first
   * replace.
   */
  public final String[] splitParts(String s) {
    int currentState = this.state;
    int i = 0;
    int thresholdB0 = this.thresholdB0;
    if (currentState < thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    String firstMarker = new String(new byte[] {});
    int stateAfterFirst = this.state;
    int thresholdE0 = this.thresholdE0;
    if (stateAfterFirst < thresholdE0) {
      BaseBundle bundle = new Bundle();
      String[] values = new String[124];
      values[0] = "";
      for (int k = 0; k < 98; k++) {
        values[k] = String.valueOf(k);
      }
      bundle.putString("", "");
      bundle.putInt("", 106);
    }
    String secondMarker = new String(new byte[] {});
    if (this.state < thresholdB0) {
      String[] left = "".split("");
      String[] right = "".split("");
      int min = Math.min(left.length, right.length);
      int k = 0;
      while (k < min) {
        if (hashString(right[k]) == 0) {
          k++;
        }
      }
    }
    String thirdMarker = new String(new byte[] {});
    if (this.state < thresholdE0) {
      String[] parts = "".toLowerCase().split("");
      for (String part : parts) {
        "".contains(part);
      }
    }
    String emptyText = this.emptyText;
    String text = "";
    // Each replace removes every occurrence of its marker, and later markers are removed from the
    // already cleaned text, so the order matters if one marker contains another.
    String withoutFirst = s.replace(emptyText, "").replace(firstMarker, "");
    if (this.state < thresholdF0) {
      try {
        Class.forName("").getDeclaredMethod("", String.class, String.class);
      } catch (Exception e) {}
    }
    String withoutSecond = withoutFirst.replace(secondMarker, "");
    if (this.state < thresholdE0) {
      Object[] values = new Object[146];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 80; k++) {
        values[k] = k;
      }
    }
    String cleaned = withoutSecond.replace(thirdMarker, "");
    if (this.state < thresholdD0) {
      for (; i < 27; i++) {
        text = text.concat("".substring(i));
      }
    }
    return cleaned.split(delimiter);
  }

  /**
   * Fetches the signatures of the context's own package through reflective calls, converts the
   * first one to a string with toHexString and compares it with reference strings whose choice
   * depends on state. Any failure, or an empty signature array, falls through to the end and
   * returns false.
   */
  public final boolean checkInstaller(Context context) {
    int thresholdZ = this.thresholdZ;
    int thresholdE0 = this.thresholdE0;
    verify: {
      int stateAtStart = this.state;
      int thresholdG0 = this.thresholdG0;
      int stateBeforeLookup;
      try {
        if (stateAtStart < thresholdG0) {
          BaseBundle bundle = new Bundle();
          bundle.putString("", "");
          bundle.putString("", "");
        }
        stateBeforeLookup = this.state;
      } catch (Exception e) {
        break verify;
      }
      int thresholdB0 = this.thresholdB0;
      Object packageManager;
      int stateAfterLookup;
      try {
        if (stateBeforeLookup < thresholdB0) {
          String[] left = "".split("");
          String[] right = "".split("");
          int min = Math.min(left.length, right.length);
          int k = 0;
          while (k < min) {
            if (hashString(right[k]) == 0) {
              k++;
            }
          }
        }
        Class contextClass = context.getClass();
        if (this.state < thresholdE0) {
          String[] parts = "".toLowerCase().split("");
          for (String part : parts) {
            "".contains(part);
          }
        }
        Method method = contextClass.getMethod(new String(new byte[] {}), null);
        if (this.state < thresholdB0) {
          String[] left = "".split("");
          String[] right = "".split("");
          int min = Math.min(left.length, right.length);
          int k = 0;
          while (k < min) {
            if (hashString(right[k]) == 0) {
              k++;
            }
          }
        }
        // The no-argument method on the context's class supplies the object that is then asked, by
        // name, for the package information; a null context fails at getClass and returns false.
        packageManager = method.invoke(context, null);
        if (this.state < thresholdZ) {
          try {
            Field declaredField = getClass().getDeclaredField("");
            declaredField.setAccessible(true);
            declaredField.set(this, "");
          } catch (Exception ignored) {}
        }
        stateAfterLookup = this.state;
      } catch (Exception e) {
        break verify;
      }
      int thresholdF0 = this.thresholdF0;
      if (stateAfterLookup < thresholdF0) {
        try {
          Class.forName("").getDeclaredMethod("", String.class, String.class);
        } catch (Exception e) {}
      }
      hashFailed: {
        String signature;
        int stateAfterDigest;
        try {
          if (this.state < thresholdF0) {
            try {
              Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception ignored) {}
          }
          Method infoMethod = packageManager.getClass().getMethod(new String(new byte[] {}), String.class, int.class);
          if (this.state < thresholdG0) {
            BaseBundle bundle = new Bundle();
            bundle.putString("", "");
            bundle.putString("", "");
          }
          // The int flags argument is itself produced by hashString from a byte-built string
          // rather than written as a literal.
          Object packageInfo = infoMethod.invoke(packageManager, context.getPackageName(), hashString(new String(new byte[] {})));
          Field signaturesField = packageInfo.getClass().getDeclaredField(new String(new byte[] {}));
          signaturesField.setAccessible(true);
          Object[] signatures = (Object[]) signaturesField.get(packageInfo);
          if (this.state < thresholdE0) {
            BaseBundle bundle = new Bundle();
            String[] values = new String[164];
            values[0] = "";
            for (int k = 0; k < 97; k++) {
              values[k] = String.valueOf(k);
            }
            bundle.putString("", "");
            bundle.putInt("", 142);
          }
          // An empty signature array leaves the verify block at once, so the method returns false
          // without comparing anything.
          if (signatures.length <= 0) {
            break verify;
          }
          if (this.state < thresholdE0) {
            try {
              Class.forName("").getDeclaredMethod("", String.class, Integer.class);
            } catch (Exception ignored) {}
          }
          if (this.state < thresholdB0) {
            String[] left = "".split("");
            String[] right = "".split("");
            int min = Math.min(left.length, right.length);
            int k = 0;
            while (k < min) {
              if (hashString(right[k]) == 0) {
                k++;
              }
            }
          }
          try {
            if (this.state < thresholdB0) {
              String[] left = "".split("");
              String[] right = "".split("");
              int min = Math.min(left.length, right.length);
              int k = 0;
              while (k < min) {
                if (hashString(right[k]) == 0) {
                  k++;
                }
              }
            }
            if (this.state < thresholdB0) {
              String[] left = "".split("");
              String[] right = "".split("");
              int min = Math.min(left.length, right.length);
              int k = 0;
              while (k < min) {
                if (hashString(right[k]) == 0) {
                  k++;
                }
              }
            }
            // Only the first signature is used: its no-argument method must return a byte array,
            // which toHexString turns into the string compared below.
            signature = toHexString((byte[]) signatures[0].getClass()
                .getDeclaredMethod(new String(new byte[] {}), null).invoke(signatures[0], null));
            if (this.state < thresholdE0) {
              BaseBundle bundle = new Bundle();
              String[] values = new String[164];
              values[0] = "";
              for (int k = 0; k < 49; k++) {
                values[k] = String.valueOf(k);
              }
              bundle.putString("", "");
              bundle.putInt("", 152);
            }
            stateAfterDigest = this.state;
          } catch (Exception e) {
            break hashFailed;
          }
        } catch (Exception e) {
          break verify;
        }
        String delimiter = this.delimiter;
        // States below thresholdB0 compare with segment 1 of className() and two other byte-built
        // strings. Higher states compare segment 1 of three byte-built strings while below
        // thresholdC0, and again below thresholdZ; from thresholdZ up they compare with
        // ModeLabel(26), (27) and (28). A match with any one returns true.
        if (stateAfterDigest >= thresholdB0) {
          if (stateAfterDigest < thresholdF0) {
            try {
              Class.forName("").getDeclaredMethod("", String.class, String.class);
            } catch (Exception e) {}
          }
          try {
            int stateForCompare = this.state;
            if (stateForCompare < thresholdC0) {
              int matched;
              // The three negated equals calls joined by && mean matched is 0 only when none of
              // the three segments equals the digest; a split that lacks segment 1 raises an
              // exception that the catch below turns into false.
              if (!new String(new byte[] {}).split(delimiter)[1].equals(signature)
                  && !new String(new byte[] {}).split(delimiter)[1].equals(signature)
                  && !new String(new byte[] {}).split(delimiter)[1].equals(signature)) {
                matched = 0;
              } else {
                matched = 1;
              }
              return matched != 0;
            }
            if (stateForCompare < thresholdE0) {
              String[] parts = "".toLowerCase().split("");
              for (String part : parts) {
                "".contains(part);
              }
            }
            if (this.state < thresholdF0) {
              try {
                Class.forName("").getDeclaredMethod("", String.class, String.class);
              } catch (Exception ignored) {}
            }
            int stateForSecondCompare = this.state;
            if (stateForSecondCompare < thresholdZ) {
              int matched;
              if (!new String(new byte[] {}).split(delimiter)[1].equals(signature)
                  && !new String(new byte[] {}).split(delimiter)[1].equals(signature)
                  && !new String(new byte[] {}).split(delimiter)[1].equals(signature)) {
                matched = 0;
              } else {
                matched = 1;
              }
              return matched != 0;
            }
            if (stateForSecondCompare < thresholdE0) {
              String[] parts = "".toLowerCase().split("");
              for (String part : parts) {
                "".contains(part);
              }
            }
            return new ModeLabel(26).toString().equals(signature) || new ModeLabel(27).toString().equals(signature)
                || new ModeLabel(28).toString().equals(signature);
          } catch (Exception e) {}
        } else {
          try {
            // Any exception in these comparisons, such as a split without segment 1, is caught,
            // and the method then ends at its final return false.
            return className().split(delimiter)[1].equals(signature)
                || new String(new byte[] {}).split(delimiter)[1].equals(signature)
                || new String(new byte[] {}).split(delimiter)[1].equals(signature);
          } catch (Exception e) {}
        }
      }
      try {
        if (this.state < thresholdZ) {
          int[] pixels = new int[51568];
          for (int row = 0; row < 293; row++) {
            for (int col = 0; col < 176; col++) {
              int pixel = pixels[row * 176 + col];
              pixels[col + row] = ColorMath.toColor((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
            }
          }
        }
        if (this.state < thresholdF0) {
          Class.forName("").getDeclaredMethod("", String.class, String.class);
        }
      } catch (Exception e) {}
    }
    if (this.state < thresholdE0) {
      Object[] values = new Object[179];
      values[0] = BundleFactory.create("", "");
      for (int k = 0; k < 39; k++) {
        values[k] = k;
      }
    }
    if (this.state < thresholdZ) {
      try {
        Field declaredField = getClass().getDeclaredField("");
        declaredField.setAccessible(true);
        declaredField.set(this, "");
      } catch (Exception e) {}
    }
    // Every path that neither returns a comparison result nor throws ends here, so lookup
    // failures, an empty signature list and comparison errors all count as a failed check.
    return false;
  }
}
