/*
 * Acts as a zero-argument Kotlin lambda whose result depends on kind. Each kind from 0 to 15 casts
 * source to its own type and computes one value from it, and any other kind builds an erased-bound
 * error. Callers must pair each kind with a source of the matching type, or getValue2 fails with
 * ClassCastException. Results are not cached, so each call recomputes; kind 10 registers a file
 * path, so a second call on the same instance throws.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MultiSupplier extends Lambda implements ValueSupplier {

    public final int kind;
    public final Object source;

    public MultiSupplier(final Object source, int kind) {
        // super(0) declares the lambda's arity as zero.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object getValue2() {
        Object result = null;

        switch (this.kind) {
            case 0: {
                ValueSupplier supplier = ((CapturedTypeConstructor2) this.source).typeArgumentsFactory;
                // Returns null when no factory is set, not an empty list.
                return supplier != null ? (List) supplier.getValue2() : null;
            }
            case 1:
                return (ArrayList) this.source;
            case 2: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image bounds: with inJustDecodeBounds the decode fills outWidth
                // and outHeight and allocates no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(((CapturedImage) this.source).bytes, 0, ((CapturedImage) this.source).bytes.length, options);
                return options;
            }
            case 3: {
                File file = (File) ((DispatchFunction2) this.source).getValue2();
                String name = file.getName();
                int dotIndex = kotlin.text.StringsKt.indexOf(name, '.', 0, false);
                // Everything after the first dot counts as the extension, so data.preferences_pb
                // passes, while a.b.preferences_pb yields b.preferences_pb and fails, as does a
                // name with no dot.
                name = (dotIndex != -1 ? name.substring(dotIndex + 1, name.length()) : "");
                if (name.equals("preferences_pb")) {
                    result = file;
                } else {
                    CrashReportCleaner.throwIllegalStateWithPair(file, "File extension for file: ", " does not match required extension for Preferences file: preferences_pb");
                }
                return result;
            }
            case 4:
                ((RevealAnimationAction) this.source).getValue2();
                return Unit.INSTANCE;
            case 5: {
                ListProvider2 listProvider2 = ((HandshakeInfo) this.source).certificates;
                Iterable items = (Iterable) listProvider2.getItems();
                // Presizes to the item count, or 10 when the Iterable is not a Collection; each
                // element must be an X509Certificate or the cast throws.
                ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

                for (Object i : items) {
                    Certificate item = (Certificate) i;
                    list.add((X509Certificate) item);
                }

                return list;
            }
            case 6:
                return ((ModuleDescriptor) this.source).getCapability(Registry2.capabilityKey).value;
            case 7:
                return ((CookieParser) this.source).getRawCookies2();
            case 8:
                return SourceFactory.createFrom((ResourceSource) this.source);
            case 9: {
                FactoryArgs factoryArgs = (FactoryArgs) this.source;
                return (KeyedDataSource) factoryArgs.factory.invoke(factoryArgs.arg);
            }
            case 10: {
                File file = (File) ((CoroutineRunner) this.source).fileProvider.getValue2();
                String filePath = file.getAbsolutePath();
                // The shared lock makes the check and the add one step across all instances, so
                // two suppliers for one absolute path cannot both register it; nothing here
                // removes the path.
                synchronized (CoroutineRunner.lock) {
                    Set activeFiles = CoroutineRunner.activeFiles;

                    if (activeFiles.contains(filePath)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    activeFiles.add(filePath);
                }

                return file;
            }
            case 11:
                return ErrorLogger.formatError(((ErrorHolder) this.source).error);
            case 12: {
                InputMapper mapper = (InputMapper) this.source;
                return mapper.apply(DocumentQueryUtils.applyDefaults(mapper.input, null, 3));
            }
            case 13: {
                BaseOption option = (BaseOption) ((ParamFilter) this.source).getOption();
                return ParamFilter.wrapOption(option);
            }
            case 14: {
                TextContent content = (TextContent) this.source;
                String text = content.text;
                Charset charset = ContentCharsets.charsetFor(content.contentType);
                // Falls back to UTF-8 when the content type names none.
                CharsetEncoder encoder = (charset == null ? java.nio.charset.StandardCharsets.UTF_8 : charset).newEncoder();
                return StringEncoder.encodeString(encoder, text, text.length());
            }
            case 15:
                return "This collections cannot be empty! input types: "
                        .concat(kotlin.collections.CollectionsKt.joinToString((LinkedHashSet) this.source, ", ", "", "", -1, "...", null));
            default:
                // Any kind outside 0 to 15 lands here, so source must then be a
                // TypeParameterEraser.
                return ErrorFactory.create(ErrorCode.CANNOT_COMPUTE_ERASED_BOUND, ((TypeParameterEraser) this.source).toString());
        }
    }
}
