/*
 * Declares the Dagger component tree for the app under Hilt. ApplicationC is the @Singleton root,
 * with ServiceC, ActivityRetainedC, ActivityC, FragmentC, ViewC and ViewWithFragmentC below it.
 * Each *BuilderModule names one subcomponent and binds its Builder to the matching Hilt builder
 * interface. A parent that installs that module can create the child, so nesting follows the
 * module lists: application, then retained, then activity, then fragment or view, with fragment
 * leading to view-with-fragment. The injector interfaces on ActivityC and FragmentC supply the
 * inject methods.
 */
package com.excel.six;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.excel.six.modules.ServiceModule;
import com.excel.six.pay.SubViewModel_HiltModule;
import com.excel.six.pay.ui.active.ActiveFragment_GeneratedInjector;
import com.excel.six.pay.ui.active.ActiveViewModel_HiltModule;
import com.excel.six.pay.ui.forget.ForgetFragment_GeneratedInjector;
import com.excel.six.pay.ui.forget.ForgetViewModel_HiltModule;
import com.excel.six.pay.ui.info.UserInfoFragment_GeneratedInjector;
import com.excel.six.pay.ui.info.UserInfoViewModel_HiltModule;
import com.excel.six.pay.ui.login.LoginFragment_GeneratedInjector;
import com.excel.six.pay.ui.login.LoginViewModel_HiltModule;
import com.excel.six.pay.ui.notice.NoticeFragment_GeneratedInjector;
import com.excel.six.pay.ui.pay.PayFragment_GeneratedInjector;
import com.excel.six.pay.ui.pay.PayViewModel_HiltModule;
import com.excel.six.pay.ui.register.RegisterFragment_GeneratedInjector;
import com.excel.six.pay.ui.register.RegisterViewModel_HiltModule;
import com.excel.six.ui.collect.CollectFragment_GeneratedInjector;
import com.excel.six.ui.collect.CollectViewModel_HiltModule;
import com.excel.six.ui.history.HistoryFragment_GeneratedInjector;
import com.excel.six.ui.home.MainFragment_GeneratedInjector;
import com.excel.six.ui.home.page.CourseFragment_GeneratedInjector;
import com.excel.six.ui.home.page.CourseViewModel_HiltModule;
import com.excel.six.ui.home.page.ExploreFragment_GeneratedInjector;
import com.excel.six.ui.home.page.HomeFragment_GeneratedInjector;
import com.excel.six.ui.home.page.RecommendFragment_GeneratedInjector;
import com.excel.six.ui.mine.MineFragment_GeneratedInjector;
import com.excel.six.ui.mine.page.AboutFragment_GeneratedInjector;
import com.excel.six.ui.mine.page.OpinionFragment_GeneratedInjector;
import com.excel.six.ui.mine.page.PrivacyFragment_GeneratedInjector;
import com.excel.six.ui.policy.PolicyDialog_GeneratedInjector;
import com.excel.six.ui.video.VideoFragment_GeneratedInjector;
import com.excel.six.ui.video.VideoViewModel_HiltModule;
import com.excel.six.ui.web.WebFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The outer class only groups the nested types; the private constructor blocks instances.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC as a subcomponent lets any component that installs this module create
   * ServiceC; ApplicationC installs it.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ApplicationC, which makes ActivityRetainedC its direct child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is created from a retained component and can
   * reach its view-model bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, so ViewC instances hang off an activity.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC can reach fragment-level bindings as well as
   * activity ones.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, placing FragmentC under ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * ServiceC installs no modules of its own, so services see only the bindings that ApplicationC
   * provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The builder extends Hilt's builder type so the binding in ServiceCBuilderModule can expose
     * it as ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface adds one inject method for a fragment or for PolicyDialog;
   * a fragment absent from this list has no inject method. The two factory modules provide the
   * view-model factory for fragments, and ViewWithFragmentCBuilderModule lets views inside a
   * fragment get their own child component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class,
          DefaultViewModelFactories.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ActiveFragment_GeneratedInjector,
      ForgetFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NoticeFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      CollectFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      CourseFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      RecommendFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      OpinionFragment_GeneratedInjector,
      PrivacyFragment_GeneratedInjector,
      PolicyDialog_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Every *ViewModel_HiltModule is installed here, so view-model bindings come from this component
   * and not from ActivityC; Hilt keeps it across configuration changes of one activity.
   * ActivityCBuilderModule makes ActivityC its child.
   */
  @Subcomponent(
      modules = {
          ActiveViewModel_HiltModule.class,
          CollectViewModel_HiltModule.class,
          CourseViewModel_HiltModule.class,
          ForgetViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          PayViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          SubViewModel_HiltModule.class,
          UserInfoViewModel_HiltModule.class,
          VideoViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * MainActivity, SplashActivity and StartActivity are injected through this component.
   * FragmentCBuilderModule and ViewCBuilderModule make it the parent of fragment and view
   * components, and the factory modules provide the activity-level view-model factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ViewC has no modules of its own; its views see activity-level bindings but no fragment
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created through FragmentC, unlike ViewC, which is created from ActivityC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
