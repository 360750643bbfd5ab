package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mitaro.wordmobile.alioss.AliOssImpl;
import com.mitaro.wordmobile.convert.DocConvertImpl;
import com.mitaro.wordmobile.db.DocDatabase;
import com.solneto.xbqsdk.net.UserRepositoryImpl;

import java.util.Collections;
import java.util.Set;

/**
 * Each binding field holds a provider that wraps a SwitchingProvider with a fixed index. That
 * index must match a case in SwitchingProvider.get.
 */
public final class AppComponent extends ComponentBase {
   public final AppComponent self = this;
   public final NetworkModule networkModule;
   public final CommonUtils appModule;
   public final a2 contextModule;
   public e50<CommonApi> commonApiProvider;
   public e50<UserRepositoryImpl> userRepositoryProvider;
   public e50<UserRepository> userRepoApiProvider;
   public e50<EditorApi> docEditorApiProvider;
   public e50<VideoService> videoSrvProvider;
   public e50<FavoriteVideoStore> favoriteVideoStoreProvider;
   public e50<DocDatabase> docDatabaseProvider;
   public e50<ConvertTaskApi> convertApiProvider;
   public e50<OssStorage> ossProvider;

   @Override
   public final Set<Boolean> b() {
      return Collections.emptySet();
   }

   @Override
   public final void a() {
   }

   public AppComponent(CommonUtils appModule, a2 contextModule, NetworkModule networkModule) {
      this.networkModule = networkModule;
      this.appModule = appModule;
      this.contextModule = contextModule;
      // Assignment order does not matter, because providers read each other only inside get(). All
      // fields must be set before any get() is called.
      this.commonApiProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 2));
      this.userRepositoryProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 1));
      this.userRepoApiProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 0));
      this.docEditorApiProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 3));
      this.favoriteVideoStoreProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 5));
      this.videoSrvProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 4));
      this.docDatabaseProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 6));
      this.convertApiProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 7));
      this.ossProvider = nf.a(new AppComponent.SwitchingProvider<>(this.self, 8));
   }

   @Override
   public final RetainedComponentBuilder c() {
      return new RetainedComponentBuilder(this.self);
   }

   /**
    * Pulls the context, the convert API and the OSS storage from this component, then builds a new
    * DocConvertImpl on every call.
    */
   public static DocConvertImpl createDocConvert(AppComponent component) {
      Context context = component.contextModule.a;
      CommonUtils.checkNotNull(context);
      ConvertTaskApi convertApi = (ConvertTaskApi)component.convertApiProvider.get();
      OssStorage aliOss = (OssStorage)component.ossProvider.get();
      component.appModule.getClass();
      jq.f(convertApi, "docConvertApi");
      jq.f(aliOss, "aliOss");
      return new DocConvertImpl(context, convertApi, aliOss);
   }


   // Builds each binding lazily, selected by its index.
   public static final class SwitchingProvider<T> implements e50<T> {
      public final AppComponent component;
      public final int id;

      public SwitchingProvider(AppComponent component, int id) {
         this.component = component;
         this.id = id;
      }

      @Override
      public final T get() {
         AppComponent component = this.component;
         int id = this.id;
         switch (id) {
            case 0: {
               // Index 0 returns the object built by index 1, so both providers hand out the
               // UserRepositoryImpl from userRepositoryProvider.
               NetworkModule networkModule = component.networkModule;
               UserRepositoryImpl repo = (UserRepositoryImpl)component.userRepositoryProvider.get();
               networkModule.getClass();
               jq.f(repo, "userRepositoryImpl");
               return (T)repo;
            }
            case 1:
               return (T)(new UserRepositoryImpl((CommonApi)component.commonApiProvider.get()));
            case 2: {
               component.networkModule.getClass();
               // Indexes 2, 3 and 7 each call createRetrofit separately and create one service
               // interface from the result.
               Object commonApi = NetworkModule.createRetrofit().b(CommonApi.class);
               jq.e(commonApi, "createRetrofit().create(CommonApi::class.java)");
               return (T)commonApi;
            }
            case 3: {
               component.networkModule.getClass();
               Object editorApi = NetworkModule.createRetrofit().b(EditorApi.class);
               jq.e(editorApi, "createRetrofit().create(\u2026iceEditorApi::class.java)");
               return (T)editorApi;
            }
            case 4: {
               CommonUtils appModule = component.appModule;
               // Index 4 returns the FavoriteVideoStore built by index 5, not a separate object.
               FavoriteVideoStore videoStore = (FavoriteVideoStore)component.favoriteVideoStoreProvider.get();
               appModule.getClass();
               jq.f(videoStore, "videoSrvImpl");
               return (T)videoStore;
            }
            case 5:
               return (T)(new FavoriteVideoStore());
            case 6: {
               CommonUtils appModule = component.appModule;
               Context context = component.contextModule.a;
               CommonUtils.checkNotNull(context);
               appModule.getClass();
               DatabaseContext databaseContext = new DatabaseContext(context);
               // The file name is "wordeditor.db". With fallbackToDestructiveMigration, a schema
               // version change without a matching migration drops and recreates the tables,
               // losing stored data.
               RoomDatabase database = Room.databaseBuilder(new DatabaseContext(databaseContext), DocDatabase.class, "wordeditor.db")
                       .fallbackToDestructiveMigration().build();
               jq.e(database, "databaseBuilder(\n       \u2026\n                .build()");
               return (T)database;
            }
            case 7: {
               component.networkModule.getClass();
               Object convertApi = NetworkModule.createRetrofit().b(ConvertTaskApi.class);
               jq.e(convertApi, "createRetrofit().create(DocConvertApi::class.java)");
               return (T)convertApi;
            }
            case 8: {
               CommonUtils appModule = component.appModule;
               Context context = component.contextModule.a;
               CommonUtils.checkNotNull(context);
               appModule.getClass();
               return (T)(new AliOssImpl(context));
            }
            default:
               // Reached only if a provider was built with an index that has no case here.
               throw new AssertionError(id);
         }
      }
   }
}
