package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 1:
                Charset charset = CrashlyticsReportPersistence.e;
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 2:
                Charset charset2 = CrashlyticsReportPersistence.e;
                int prefixLength = CrashlyticsReportPersistence.f;
                String substring = ((File) obj).getName().substring(0, prefixLength);
                String substring2 = ((File) obj2).getName().substring(0, prefixLength);
                return substring.compareTo(substring2);
            case 3:
                return ((CrashlyticsReport.CustomAttribute) obj).getKey().compareTo(((CrashlyticsReport.CustomAttribute) obj2).getKey());
            default:
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
