package dao;

import androidx.lifecycle.LiveData;

import io.re21.coach.vo.JobTitle;

import java.util.List;

/**
 * The job_title table as the database class hands it out; implemented by JobTitleDao_Impl.
 */
public interface JobTitleDao {
    LiveData<List<JobTitle>> getAll();

    void insertAll(List<? extends JobTitle> titles);

    void deleteAll();

    void replaceAll(List<JobTitle> titles);
}
