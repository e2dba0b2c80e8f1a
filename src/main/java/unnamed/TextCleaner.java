package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCleaner {
    /**
     * Returns "" for null and leaves any text containing a CJK character untouched.
     */
    public static String trimEdges(String text) {
        if (text == null) return "";

        // 1. ตรวจสอบว่ามีภาษา CJK (จีน, ญี่ปุ่น, เกาหลี) หรือไม่
        // ถ้ามี ให้คืนข้อความเดิมโดยไม่ตัดอะไรออก
        if (Pattern.compile("[\\u4E00-\\u9FFF\\u3040-\\u30FF\\uAC00-\\uD7AF]").matcher(text).find()) {
            return text;
        }

        // 2. กรณีเป็นภาษาอังกฤษ/ไทย: ตรวจหาอักขระนอกเหนือจาก !-~ (ASCII พื้นฐาน) ที่หัวท้าย
        // [^!-~]* : ตัวที่ไม่ใช่ ASCII พื้นฐาน (เช่น Heart, ™, ๐๐)
        // (.*?)   : เนื้อหาตรงกลาง (Lazy match)
        // [^!-~]*$: ตัวที่ไม่ใช่ ASCII พื้นฐาน ที่ต่อท้าย
        Pattern p = Pattern.compile("^([^!-~]*)(.*?)([^!-~]*)$");
        Matcher m = p.matcher(text);

        // This fails only when a line break sits between visible characters, since . does not
        // cross it. Such text only has NBSP turned into spaces and is trimmed.
        if (m.find()) {
            // คืนค่าเฉพาะกลุ่มที่ 2 (เนื้อหาที่อยู่ตรงกลาง)
            return m.group(2);
        }

        // ถ้าไม่เข้ากรณีไหนเลย ให้ทำความสะอาดช่องว่างธรรมดา
        return text.replaceAll("\u00A0", " ").trim();
    }
}
