/*
 * Wires the application's singleton services. The constructor wraps nine SwitchingProvider
 * instances, indexed 0 to 8, in DoubleCheck providers, so each object is built on its first get()
 * and the same instance is returned afterwards. SwitchingProvider.get() builds an object from its
 * index and takes its dependencies from the component's other provider fields: the user repository
 * chain runs 0 → 1 → 2 and the video service runs 4 → 5. createDocConvert is not cached, so each
 * call builds a new DocConvertImpl from the application context and the cached convert API and OSS
 * storage. newRetainedComponentBuilder hands this component to each retained builder.
 */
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

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class AppComponent extends ComponentBase {
   /**
    * Same object as this; it is passed to every SwitchingProvider and to the retained builder.
    */
   public final AppComponent self = this;
   public final NetworkModule networkModule;
   public final AppModule appModule;
   public final ApplicationContextModule contextModule;
   public Provider<CommonApi> commonApiProvider;
   public Provider<UserRepositoryImpl> userRepositoryProvider;
   /**
    * Binding 0 returns the cached UserRepositoryImpl from userRepositoryProvider, typed as
    * UserRepository, so both fields yield one object.
    */
   public Provider<UserRepository> userRepoApiProvider;
   public Provider<OfficeEditorApi> docEditorApiProvider;
   public Provider<VideoService> videoSrvProvider;
   /**
    * Binding 5; videoSrvProvider (binding 4) returns this same FavoriteVideoStore as its
    * VideoService.
    */
   public Provider<FavoriteVideoStore> favoriteVideoStoreProvider;
   public Provider<DocDatabase> docDatabaseProvider;
   public Provider<ConvertTaskApi> convertApiProvider;
   public Provider<OssStorage> ossProvider;

   @Override
   public final Set<Boolean> fragmentGetContextFixFlags() {
      return Collections.emptySet();
   }

   @Override
   public final void injectApp() {
   }

   public AppComponent(AppModule appModule, ApplicationContextModule contextModule, NetworkModule networkModule) {
      this.networkModule = networkModule;
      this.appModule = appModule;
      this.contextModule = contextModule;
      // The order of these nine assignments does not matter, because a SwitchingProvider reads the
      // component's fields only when get() runs. A get() call made before the constructor finishes
      // would find null fields.
      this.commonApiProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 2));
      this.userRepositoryProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 1));
      this.userRepoApiProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 0));
      this.docEditorApiProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 3));
      this.favoriteVideoStoreProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 5));
      this.videoSrvProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 4));
      this.docDatabaseProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 6));
      this.convertApiProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 7));
      this.ossProvider = DoubleCheck.provider(new AppComponent.SwitchingProvider<>(this.self, 8));
   }

   @Override
   public final RetainedComponentBuilder newRetainedComponentBuilder() {
      return new RetainedComponentBuilder(this.self);
   }

   public static DocConvertImpl createDocConvert(AppComponent component) {
      // checkNotNullFromProvides throws if the context module yields a null context.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
      Preconditions.checkNotNullFromProvides(context);
      ConvertTaskApi convertApi = component.convertApiProvider.get();
      OssStorage aliOss = component.ossProvider.get();
      // getClass() only dereferences appModule, so a null module fails with NullPointerException
      // before anything is built; get() uses the same pattern.
      component.appModule.getClass();
      Intrinsics.checkNotNullParameter(convertApi, "docConvertApi");
      Intrinsics.checkNotNullParameter(aliOss, "aliOss");
      return new DocConvertImpl(context, convertApi, aliOss);
   }


   // Builds each binding lazily, selected by its index.
   public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent component;
      public final int id;

      public SwitchingProvider(AppComponent component, int id) {
         this.component = component;
         this.id = id;
      }

      @Override
      public final T get() {
         // Example: userRepoApiProvider.get() runs case 0, which asks for binding 1, which asks
         // for binding 2. Each is built once and then cached by its DoubleCheck wrapper.
         switch (id) {
            case 0: {
               NetworkModule networkModule = component.networkModule;
               UserRepositoryImpl repo = component.userRepositoryProvider.get();
               networkModule.getClass();
               Intrinsics.checkNotNullParameter(repo, "userRepositoryImpl");
               // Returns the repository instance itself, so bindings 0 and 1 share one object.
               return (T)repo;
            }
            case 1:
               return (T)(new UserRepositoryImpl(component.commonApiProvider.get()));
            case 2: {
               component.networkModule.getClass();
               // Builds a Retrofit proxy for CommonApi; checkNotNullExpressionValue throws if
               // create returned null.
               Object commonApi = NetworkModule.createRetrofit().create(CommonApi.class);
               Intrinsics.checkNotNullExpressionValue(commonApi, "createRetrofit().create(CommonApi::class.java)");
               return (T)commonApi;
            }
            case 3: {
               component.networkModule.getClass();
               Object editorApi = NetworkModule.createRetrofit().create(OfficeEditorApi.class);
               Intrinsics.checkNotNullExpressionValue(editorApi, "createRetrofit().create(\u2026iceEditorApi::class.java)");
               return (T)editorApi;
            }
            case 4: {
               AppModule appModule = component.appModule;
               FavoriteVideoStore videoStore = component.favoriteVideoStoreProvider.get();
               appModule.getClass();
               Intrinsics.checkNotNullParameter(videoStore, "videoSrvImpl");
               return (T)videoStore;
            }
            case 5:
               return (T)(new FavoriteVideoStore());
            case 6: {
               AppModule appModule = component.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               // The application context is wrapped in DatabaseContext twice: once here and again
               // when it is passed to the builder.
               DatabaseContext databaseContext = new DatabaseContext(context);
               // fallbackToDestructiveMigration makes Room drop and recreate the tables of
               // wordeditor.db when a schema version change has no migration, so stored data is
               // lost instead of the build failing.
               RoomDatabase database = Room.databaseBuilder(new DatabaseContext(databaseContext), DocDatabase.class, "wordeditor.db")
                       .fallbackToDestructiveMigration().build();
               Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n       \u2026\n                .build()");
               return (T)database;
            }
            case 7: {
               component.networkModule.getClass();
               Object convertApi = NetworkModule.createRetrofit().create(ConvertTaskApi.class);
               Intrinsics.checkNotNullExpressionValue(convertApi, "createRetrofit().create(DocConvertApi::class.java)");
               return (T)convertApi;
            }
            case 8: {
               AppModule appModule = component.appModule;
               Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
               Preconditions.checkNotNullFromProvides(context);
               appModule.getClass();
               // The OSS storage is not a Retrofit service; it is built directly from the
               // application context.
               return (T)(new AliOssImpl(context));
            }
            default:
               // Any index outside 0–8 throws an AssertionError that carries the index.
               throw new AssertionError(id);
         }
      }
   }
}
