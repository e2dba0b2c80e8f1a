/*
 * Stores JsonModel objects in SQLite through collaborators handed to the constructor, and converts
 * them to and from JSON. The classInfoMap maps each model class to its TableInfo (table name,
 * prefix, enabled flag, JSON key), and it is passed to the collaborators that build and run SQL.
 * Write paths such as deleteBatch, saveInChunks, updateInChunks and loadRelated wrap their work in
 * dbHelper's beginTransaction2/commitTransaction and finish by passing their ResultValue back to
 * transactionManager.release. The static instance must be assigned before getInstance is called,
 * or getInstance throws.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModelStore {

    /**
     * Assigned from outside this class; until it is non-null, getInstance throws
     * ProcessingException2.
     */
    public static ModelStore instance;

    public final SqlLoader sqlLoader;
    public final UpdateTransactionSql queryBuilder;
    public final IdCollector sqlExecutor;
    public final DatabaseHelper2 dbHelper;
    public final ResultSupplier transactionManager;
    public final CollectorConfig typeResolver;
    public final ColumnMapper valueResolver;
    public final ReflectiveFactory relationLoader;
    public final Interceptor batchHelper;
    public final ListenerHolder listenerHolder;
    public final JsonSerializer2 jsonSerializer;
    public final JsonObjectMapper reflectionHelper;
    public final ReflectFieldMapper cacheSettings;
    /**
     * Keyed by model class. When a class is missing, getTableName, insertEach, deleteBatch and
     * toJsonString throw NullPointerException as they dereference the lookup, while isEnabledFor
     * treats the class as enabled.
     */
    public final HashMap classInfoMap = new HashMap();

    /**
     * Each collaborator is stored as given; classInfoMap starts empty, and nothing in the
     * constructor fills it.
     */
    public ModelStore(SqlLoader sqlLoader2, UpdateTransactionSql queryBuilder2, IdCollector sqlExecutor2, DatabaseHelper2 dbHelper2, ResultSupplier transactionManager2, CollectorConfig typeResolver2, ColumnMapper valueResolver2, ReflectiveFactory relationLoader2, Interceptor batchHelper2, ListenerHolder listenerHolder2, JsonSerializer2 jsonSerializer2, JsonObjectMapper reflectionHelper2, ReflectFieldMapper cacheSettings2) {
        this.sqlLoader = sqlLoader2;
        this.queryBuilder = queryBuilder2;
        this.sqlExecutor = sqlExecutor2;
        this.dbHelper = dbHelper2;
        this.transactionManager = transactionManager2;
        this.typeResolver = typeResolver2;
        this.valueResolver = valueResolver2;
        this.relationLoader = relationLoader2;
        this.batchHelper = batchHelper2;
        this.listenerHolder = listenerHolder2;
        this.jsonSerializer = jsonSerializer2;
        this.reflectionHelper = reflectionHelper2;
        this.cacheSettings = cacheSettings2;
    }

    public static ModelStore getInstance() {
        // Reading the static field once into a local makes the null check and the return see the
        // same reference.
        ModelStore modelStore = instance;
        if (modelStore != null) {
            return modelStore;
        }
        throw new ProcessingException2();
    }

    /**
     * For each type, createTableSql builds a statement from the type's table name, listeners are
     * notified, and dbHelper runs it; resultValue is released once, after the last type. No
     * beginTransaction2/commitTransaction pair is opened here.
     */
    public void insertEach(ArrayList<Class<? extends JsonModel>> modelTypes, ResultValue resultValue) {
        for (Class<? extends JsonModel> modelType : modelTypes) {
            String tableName = ((TableInfo) this.classInfoMap.get(modelType)).tableName;
            String buildSelect = this.valueResolver.createTableSql(modelType, this.cacheSettings, this.classInfoMap, tableName);
            ((ListenerNotifier) this.listenerHolder).notifyListeners();
            this.dbHelper.execute(buildSelect, resultValue);
        }
        this.transactionManager.release(resultValue);
    }

    /**
     * Deletes the models' rows, and those of the models they hold, from their tables.
     */
    public void deleteAll(List<? extends JsonModel> models) {
        // A fresh ResultValue comes from transactionManager.get, and deleteBatch releases it when
        // done.
        deleteBatch(models, this.transactionManager.get());
    }

    /**
     * Runs as one transaction with the caller's resultValue. First collectIds gathers ids per
     * table into buildEntityIdMap for every model. Then each table's id list is processed through
     * FieldCollector.runInBatches with that table's prefix.
     */
    public void deleteBatch(List<? extends JsonModel> models, ResultValue resultValue) {
        this.dbHelper.beginTransaction2();
        Result2 callback = new Result2(this, resultValue);
        HashMap buildEntityIdMap = new HashMap();
        Iterator<? extends JsonModel> it = models.iterator();
        while (it.hasNext()) {
            this.sqlExecutor.collectIds(it.next(), this.classInfoMap, buildEntityIdMap, callback);
        }
        HashMap hashMap = new HashMap();
        Iterator<? extends JsonModel> it2 = models.iterator();
        while (it2.hasNext()) {
            JsonModel next = it2.next();
            // Maps each table name back to its model class so that the tables collected above can
            // look up their prefix; only classes of models in the list are entered, and a later
            // model of the same class overwrites the same key.
            hashMap.put(((TableInfo) this.classInfoMap.get(next.getClass())).tableName, next.getClass());
        }
        for (Map.Entry entry : (Set<Map.Entry>) buildEntityIdMap.entrySet()) {
            StringBuilder sb = new StringBuilder();
            List list = (List) entry.getValue();
            String str = (String) entry.getKey();
            // The key is a table name and the value is its collected list; runInBatches gets the
            // list's size and a helper that holds a shared builder, the table's prefix, the list,
            // the table name and the callback.
            FieldCollector.runInBatches(list.size(), new LocalBroadcastHelper(sb, ((TableInfo) this.classInfoMap.get(hashMap.get(str))).prefix, list, str, callback));
        }
        // Commit comes only after every table's batches have run, so the whole of deleteBatch is one
        // transaction.
        this.dbHelper.commitTransaction();
        this.transactionManager.release(resultValue);
    }

    /**
     * Expects a JSON object whose keys are resolved to model classes by findClassByName and whose
     * values are arrays of those models; each parsed array is appended in the order keys() yields
     * them.
     */
    public ArrayList<JsonModel> parseJsonList(String str) {
        ArrayList list = new ArrayList();
        try {
            JSONObject object = new JSONObject(str);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Class modelType = JsonObjectMapper.findClassByName(key, this.classInfoMap);
                list.addAll(this.reflectionHelper.parseList(object.getJSONArray(key), modelType, ArrayList.class, this.cacheSettings, this.classInfoMap));
            }
            return list;
        } catch (JSONException | InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException exception) {
            // A parse or reflection failure is printed and not rethrown, so the caller receives
            // the models gathered before the failure, which may be an empty list.
            exception.printStackTrace();
            return list;
        }
    }

    public void executeSql(String str) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.execSQL(str);
        writableDatabase.close();
    }

    public String getTableName(Class<? extends JsonModel> cls) {
        return ((TableInfo) this.classInfoMap.get(cls)).tableName;
    }

    /**
     * A class absent from the map counts as enabled; only a TableInfo whose enabled flag is false
     * returns false.
     */
    public boolean isEnabledFor(Class<? extends JsonModel> cls) {
        TableInfo tableInfo = (TableInfo) this.classInfoMap.get(cls);
        return tableInfo == null || tableInfo.enabled;
    }

    /**
     * Runs one statement in its own transaction with its own ResultValue. Any exception is printed
     * and not rethrown, so callers get no signal that it failed.
     */
    public void executeSqlSafely(String str) {
        if (this.dbHelper != null) {
            try {
                ResultValue resultValue = this.transactionManager.get();
                this.dbHelper.beginTransaction2();
                this.dbHelper.execute(str, resultValue);
                this.dbHelper.commitTransaction();
                this.transactionManager.release(resultValue);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void saveOne(JsonModel jsonModel) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(jsonModel);
        // saveInChunks releases the ResultValue taken here.
        saveInChunks(arrayList, this.transactionManager.get());
    }

    // Models are written in chunks of 1000, one transaction per chunk.
    public void saveInChunks(ArrayList<JsonModel> models, ResultValue resultValue) {
        // The chunk count is ceil(size / 1000) in floating point: 2500 models give ceil(2.5) = 3
        // chunks, covering 0–999, 1000–1999 and 2000–2499. An empty list gives 0 chunks, and only
        // the release runs.
        for (int i = 0; i < Math.ceil((double) (((float) models.size()) / 1000.0f)); i++) {
            // subList is a view of models, so models must not be structurally changed while a
            // chunk is being loaded.
            List subList = models.subList(i * 1000, Math.min(models.size(), (i * 1000) + 1000));
            // Each chunk commits on its own, so a failure in a later chunk leaves earlier chunks
            // committed.
            this.dbHelper.beginTransaction2();
            this.sqlLoader.load(subList, this.classInfoMap, this.batchHelper, this.cacheSettings, new Result2(this, resultValue));
            this.dbHelper.commitTransaction();
        }
        this.transactionManager.release(resultValue);
    }

    /**
     * Unlike saveInChunks, one transaction spans every 1000-model chunk. One walker is shared by
     * all chunks, but its output maps are new for each chunk.
     */
    public void updateInChunks(List<JsonModel> models, boolean updateDataCache) {
        int i;
        ObjectGraphWalker objectGraphWalker = new ObjectGraphWalker(new SqlStatementWriter(this.typeResolver), this.typeResolver);
        ResultValue resultValue = this.transactionManager.get();
        this.dbHelper.beginTransaction2();
        for (i = 0; i < Math.ceil((double) (((float) models.size()) / 1000.0f)); i++) {
            List<JsonModel> subList = models.subList(i * 1000, Math.min(models.size(), (i * 1000) + 1000));
            SyncCoordinator syncCoordinator = new SyncCoordinator(this, updateDataCache, resultValue, 6);
            ArrayList arrayList = new ArrayList();
            HashMap buildEntityIdMap = new HashMap();
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            HashMap hashMap3 = new HashMap();
            for (JsonModel jsonModel : subList) {
                HashMap hashMap4 = this.classInfoMap;
                Interceptor interceptor = this.batchHelper;
                // Every model of the chunk is traversed before any query runs, so the queries
                // below see the chunk's complete maps.
                objectGraphWalker.traverse(jsonModel, arrayList, hashMap4, interceptor, this.cacheSettings, buildEntityIdMap, hashMap, hashMap2, hashMap3);
            }
            EntryQueryCallback batchWriter = objectGraphWalker.schemaRegistry;
            // The walker's schemaRegistry issues the queries, and a SyncCoordinator carries
            // updateDataCache and the shared resultValue.
            batchWriter.queryMultiEntries(buildEntityIdMap, hashMap, this.classInfoMap, syncCoordinator);
            batchWriter.queryEntries(hashMap3, syncCoordinator);
        }
        this.dbHelper.commitTransaction();
        this.transactionManager.release(resultValue);
    }

    /**
     * SelectionListener3 adds results to arrayList while query runs; the list is returned after
     * commit and release.
     */
    public ArrayList<JsonModel> loadRelated(ArrayList<JsonModel> models, ResultValue resultValue) {
        ArrayList arrayList = new ArrayList();
        this.dbHelper.beginTransaction2();
        this.queryBuilder.query(models, this.classInfoMap, this.batchHelper, this.cacheSettings, new SelectionListener3(this, arrayList, resultValue));
        this.dbHelper.commitTransaction();
        this.transactionManager.release(resultValue);
        return arrayList;
    }

    /**
     * Groups models by runtime class into one JSONArray per class, then puts each array into one
     * JSONObject under that class's jsonKey.
     */
    public String toJsonString(ArrayList<JsonModel> models) {
        HashMap map = new HashMap();
        for (JsonModel model : models) {
            try {
                if (!map.containsKey(model.getClass())) {
                    map.put(model.getClass(), new JSONArray());
                }
                String prefix = ((TableInfo) this.classInfoMap.get(model.getClass())).prefix;
                ((JSONArray) map.get(model.getClass())).put(this.jsonSerializer.toJson(model, this.cacheSettings, this.classInfoMap));
            } catch (JSONException | IllegalAccessException exception) {
                exception.printStackTrace();
            }
        }
        JSONObject object = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            try {
                // When two classes share a jsonKey, put keeps the array written last, in the
                // HashMap's iteration order.
                object.put(((TableInfo) this.classInfoMap.get(entry.getKey())).jsonKey, entry.getValue());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        return object.toString();
    }
}
