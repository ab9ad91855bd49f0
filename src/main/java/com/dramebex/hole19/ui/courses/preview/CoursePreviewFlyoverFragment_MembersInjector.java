/*
 * Supplies a CoursePreviewFlyoverFragment with its PreemptivePromptDelegate by writing straight
 * into the fragment's field. The injector keeps one Provider. Each injectMembers call asks that
 * Provider for a value and passes it to the static setter, which other code can also call with a
 * delegate of its own. Whether fragments get a fresh or a shared delegate depends only on the
 * Provider given to create.
 */
package com.dramebex.hole19.ui.courses.preview;

import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursePreviewFlyoverFragment_MembersInjector implements MembersInjector<CoursePreviewFlyoverFragment> {
  public final Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider;

  public CoursePreviewFlyoverFragment_MembersInjector(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    this.preemptivePromptDelegateProvider = preemptivePromptDelegateProvider;
  }

  public static MembersInjector<CoursePreviewFlyoverFragment> create(
      Provider<PreemptivePromptDelegate> preemptivePromptDelegateProvider) {
    return new CoursePreviewFlyoverFragment_MembersInjector(preemptivePromptDelegateProvider);
  }

  @Override
  public void injectMembers(CoursePreviewFlyoverFragment instance) {
    // get() runs on every injection, so injecting two fragments asks the provider twice.
    injectPreemptivePromptDelegate(instance, preemptivePromptDelegateProvider.get());
  }

  @InjectedFieldSignature("com.dramebex.hole19.ui.courses.preview.CoursePreviewFlyoverFragment.preemptivePromptDelegate")
  public static void injectPreemptivePromptDelegate(CoursePreviewFlyoverFragment instance,
      PreemptivePromptDelegate preemptivePromptDelegate) {
    // The field is assigned directly from this class, so it must not be private.
    instance.preemptivePromptDelegate = preemptivePromptDelegate;
  }
}
